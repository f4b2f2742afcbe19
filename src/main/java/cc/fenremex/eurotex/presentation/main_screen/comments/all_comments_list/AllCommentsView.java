package cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each method keeps only its latest call queued, so a view that attaches again sees the last list
 * and progress state. A toast is shown only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface AllCommentsView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String text);

    void setComments(List<ShopRateDTO> comments);

    void showProgressBar();

    void hideProgressBar();

}
