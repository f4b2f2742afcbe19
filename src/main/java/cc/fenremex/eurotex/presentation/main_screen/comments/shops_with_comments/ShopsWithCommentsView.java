package cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopScoreDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/*
 * ShopsWithCommentsView for ShopsWithCommentsFragment
 * */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ShopsWithCommentsView extends MvpView {
    /**
     * A toast is shown once; it is not replayed to a view that attaches later, for example after
     * rotation.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setShops(List<ShopScoreDTO> shops);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showProgressBar();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideProgressBar();
}
