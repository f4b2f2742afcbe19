/*
 * Gives Moxy the view state the presenter sends its commands through, a new
 * SelectShopFromListView$$State on each call.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectShopFromListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SelectShopFromListView$$State();
  }
}
