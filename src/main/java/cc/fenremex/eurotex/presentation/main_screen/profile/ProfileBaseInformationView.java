package cc.fenremex.eurotex.presentation.main_screen.profile;

import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProfileBaseInformationView extends MvpView {

    void showUserName(String name);

    void showUserInformation(UserInformationResponse information);

    void showUnreadNotificationsCount(Integer count);

    void showUnreadCommentAnswersCount(Integer count);

    void showLoginScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);
}
