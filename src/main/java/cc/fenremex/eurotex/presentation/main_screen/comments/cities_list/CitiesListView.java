package cc.fenremex.eurotex.presentation.main_screen.comments.cities_list;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each command is kept once, with the latest call only. A recreated view therefore gets the last
 * city list; a toast is shown only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface CitiesListView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);

    void setCities(List<CityDTO> cities);
}
