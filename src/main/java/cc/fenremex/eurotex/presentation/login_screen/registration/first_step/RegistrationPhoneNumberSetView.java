package cc.fenremex.eurotex.presentation.login_screen.registration.first_step;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * AddToEndSingle keeps only the latest call of each method and replays it when a view attaches
 * again. The toast and the move to the next step run only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RegistrationPhoneNumberSetView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);
    void prepareToSetCode();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void registrationContinue();
    void setEnableContinueButton(Boolean enabled);
}
