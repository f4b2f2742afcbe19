package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * For each command, only its latest call is kept in the state and replayed when a view reattaches.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RecoverySetNewPasswordView extends MvpView{

    void showToast(String message);
    void goToMainScreen();
    void setEnableContinueButton(Boolean isEnabled);
}
