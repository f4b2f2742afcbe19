/*
 * Gives Moxy a fresh BrandsListView$$State for BrandsListPresenter, through which its view calls
 * are recorded and replayed.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.brands;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BrandsListPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new BrandsListView$$State();
	}
}
