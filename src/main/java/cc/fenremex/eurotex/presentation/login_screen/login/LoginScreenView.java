/*
 * Lists the calls the login presenter makes on its view. By default the latest of each call is
 * replayed to a reattached view, but messages are delivered only once.
 */
package cc.fenremex.eurotex.presentation.login_screen.login;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface LoginScreenView extends MvpView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessage(String message);

    void showMainActivity();

    void setEnableSendButton(Boolean enable);
}
