package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * AddToEndSingle keeps only the latest call of each method and replays it when a view reattaches.
 * A toast is shown only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface SelectShopFromListView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String text);

    void showShopsList(List<ShopDTO> shops);

}
