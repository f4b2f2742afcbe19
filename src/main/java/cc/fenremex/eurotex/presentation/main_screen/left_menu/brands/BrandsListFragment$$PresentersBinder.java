/*
 * Tells Moxy how to fill BrandsListFragment's presenter field. The list holds one PresenterField
 * for the field named "presenter". providePresenter builds a new BrandsListPresenter, whose
 * constructor injects its interactor, and bind stores whichever presenter Moxy supplies into the
 * fragment.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.brands;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class BrandsListFragment$$PresentersBinder extends moxy.PresenterBinder<BrandsListFragment> {

	@Override
	public List<PresenterField<? super BrandsListFragment>> getPresenterFields() {
		List<PresenterField<? super BrandsListFragment>> list = new ArrayList<>(1);
		list.add(new PresenterBinder());
		return list;
	}

	public class PresenterBinder extends PresenterField<BrandsListFragment> {
		public PresenterBinder() {
			super("presenter", null, BrandsListPresenter.class);
		}

		@Override
		public void bind(BrandsListFragment target, MvpPresenter presenter) {
			target.presenter = (BrandsListPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(BrandsListFragment target) {
			return new BrandsListPresenter();
		}
	}
}
