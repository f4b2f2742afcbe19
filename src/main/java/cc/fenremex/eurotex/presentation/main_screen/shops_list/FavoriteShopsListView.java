package cc.fenremex.eurotex.presentation.main_screen.shops_list;

import cc.fenremex.eurotex.data.network.models.main_screen.FavoriteShopDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

// регистрирует параметры стратегий для всех методов данного интерфейса
@StateStrategyType(AddToEndSingleStrategy.class)
public interface FavoriteShopsListView extends MvpView {
    /**
     * Under AddToEndSingleStrategy only the latest call of each method is kept and replayed when a
     * view reattaches. A toast is shown only once.
     */
    void showSplash(boolean isShown);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);
    void showFavoriteShopsList(List<FavoriteShopDTO> shop);

    void showProgressBar();
    void hideProgressBar();
}
