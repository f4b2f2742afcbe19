/*
 * Binds the fragment's presenter for Moxy: it reports one presenter field, creates a new
 * SelectShopFromMapPresenter whenever Moxy asks for one, and writes the presenter it is given into
 * the fragment's package-visible presenter field.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SelectShopFromMap$$PresentersBinder extends moxy.PresenterBinder<SelectShopFromMap> {
	@Override
	public List<PresenterField<? super SelectShopFromMap>> getPresenterFields() {
		List<PresenterField<? super SelectShopFromMap>> presenters = new ArrayList<>(1);
		presenters.add(new PresenterBinder());
		
		return presenters;
	}
	
	public class PresenterBinder extends PresenterField<SelectShopFromMap> {
		public PresenterBinder() {
			super("presenter", null, SelectShopFromMapPresenter.class);
		}
		
		@Override
		public void bind(SelectShopFromMap target, MvpPresenter presenter) {
			// The cast assumes the presenter passed in is the one built by providePresenter below.
			target.presenter = ((SelectShopFromMapPresenter) presenter);
		}
		
		@Override
		public MvpPresenter<?> providePresenter(SelectShopFromMap target) {
			return new SelectShopFromMapPresenter();
		}
	}
}
