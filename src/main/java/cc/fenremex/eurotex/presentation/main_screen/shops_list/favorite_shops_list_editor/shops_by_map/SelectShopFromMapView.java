package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface SelectShopFromMapView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);

    void setCities(List<CityDTO> citiesAndShops);

    void setShopDeleted(int shopId);

    void setShopAdded(int shopId);
}
