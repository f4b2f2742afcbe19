package cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SelectedShopNewsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SelectedShopNewsView$$State();
    }
}
