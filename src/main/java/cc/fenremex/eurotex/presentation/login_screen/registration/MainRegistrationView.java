/*
 * Sets how the view commands are kept: by default only the latest of each kind is replayed to a
 * reattached view, while toasts run only once.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface MainRegistrationView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String s);

    void openMainScreen();
}
