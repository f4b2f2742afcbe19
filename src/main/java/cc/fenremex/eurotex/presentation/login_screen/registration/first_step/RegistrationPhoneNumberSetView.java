package cc.fenremex.eurotex.presentation.login_screen.registration.first_step;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * AddToEndSingle keeps only the latest call of each method and replays it when a view attaches
 * again, showToast included.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RegistrationPhoneNumberSetView extends MvpView {
    void showToast(String message);
    void prepareToSetCode();
    void registrationContinue();
    void setEnableContinueButton(Boolean enabled);
}
