/*
 * Tells Moxy how to create and attach the fragment's single presenter. getPresenterFields returns
 * one field descriptor; its providePresenter builds a new CitiesListPresenter, and its bind writes
 * the presenter into the fragment's presenter field.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.cities_list;

import java.util.ArrayList;
import java.util.List;

public class CitiesListFragment$$PresentersBinder extends moxy.PresenterBinder<CitiesListFragment> {

	@Override
	public List<moxy.presenter.PresenterField<? super CitiesListFragment>> getPresenterFields() {
		List<moxy.presenter.PresenterField<? super CitiesListFragment>> presenters = new ArrayList<>(1);

		PresenterBinder presenterBinder = new PresenterBinder();
		presenters.add(presenterBinder);

		return presenters;
	}

	public class PresenterBinder extends moxy.presenter.PresenterField<CitiesListFragment> {

		public PresenterBinder() {
			super("presenter", null, CitiesListPresenter.class);
		}

		@Override
		public void bind(CitiesListFragment target, moxy.MvpPresenter presenter) {
			// The cast relies on the presenter having come from providePresenter below, which only
			// ever builds CitiesListPresenter.
			target.presenter = (CitiesListPresenter) presenter;
		}

		@Override
		public moxy.MvpPresenter<?> providePresenter(CitiesListFragment delegateTarget) {
			return new CitiesListPresenter();
		}

	}
}
