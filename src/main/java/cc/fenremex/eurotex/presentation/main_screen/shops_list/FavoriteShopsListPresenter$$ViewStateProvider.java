/*
 * Supplies the view state for FavoriteShopsListPresenter: each call returns a new
 * FavoriteShopsListView$$State that buffers commands for its views.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FavoriteShopsListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FavoriteShopsListView$$State();
    }
}
