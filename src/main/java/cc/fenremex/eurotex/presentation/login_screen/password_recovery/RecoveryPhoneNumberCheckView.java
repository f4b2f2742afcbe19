package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Each command is kept once, the latest replacing the earlier one, and replayed to a reattached
 * view. The toast and the page change run only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RecoveryPhoneNumberCheckView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String text);

    void prepareToSetCode();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void continueRecovery();

    void setEnableContinueButton(Boolean b);
}
