package cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * With AddToEndSingleStrategy each method keeps only its latest call queued, so a view that
 * attaches again sees only the most recent state. A toast is shown only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface AddNewCommentView extends MvpView {

    void showProgressBar();

    void hideProgressBar();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String text);

    void showUserInfo(UserInformationResponse myInfo);

    void setCities(List<CityDTO> cityNames);

    void dismissFragment();
}
