package cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * With AddToEndSingle, only the latest call of each method is kept and replayed to a view that
 * attaches later. A toast is shown only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface UserCommentsView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String text);

    void setComments(List<ShopRateDTO> data);

    void showProgressBar();

    void hideProgressBar();

    void updateBadge();
}
