package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * For each command, only its latest call is kept in the state and replayed when a view reattaches.
 * The toast and the move to the main screen run only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RecoverySetNewPasswordView extends MvpView{

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToMainScreen();
    void setEnableContinueButton(Boolean isEnabled);
}
