package cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information;

import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each method is kept as one command per method name in the view state, and the latest one is
 * replayed when a view attaches again. Going back and toasts run only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface EditProfileInformationView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onBackButtonClicked();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String msg);

    void showProgressBar();

    void hideProgressBar();

    void setUserInformation(UserInformationResponse userInfo);
}
