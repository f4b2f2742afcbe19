/*
 * Tells Moxy how to fill AboutFragment's presenter field: the one PresenterField in the list names
 * the field "presenter", builds a new AboutPresenter when Moxy asks for one, and writes whichever
 * presenter Moxy supplies into that field.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.about;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class AboutFragment$$PresentersBinder extends moxy.PresenterBinder<AboutFragment> {

	@Override
	public List<PresenterField<? super AboutFragment>> getPresenterFields() {
		List<PresenterField<? super AboutFragment>> list = new ArrayList<>(1);
		list.add(new PresenterBinder());
		return list;
	}

	public class PresenterBinder extends PresenterField<AboutFragment> {
		public PresenterBinder() {
			super("presenter", null, AboutPresenter.class);
		}

		@Override
		public void bind(AboutFragment target, MvpPresenter presenter) {
			// The cast holds because this field's presenter class is AboutPresenter.
			target.presenter = (AboutPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(AboutFragment target) {
			return new AboutPresenter();
		}
	}
}
