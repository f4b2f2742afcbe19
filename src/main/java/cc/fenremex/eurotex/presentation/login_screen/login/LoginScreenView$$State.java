/*
 * Stands between LoginPresenter and any attached LoginScreenView. Each view method wraps its
 * arguments in a command, passes it to the command queue, and then applies it to every attached
 * view. While no view is attached the command stays queued, and Moxy replays it to a view that
 * attaches later, as its strategy allows.
 */
package cc.fenremex.eurotex.presentation.login_screen.login;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoginScreenView$$State extends MvpViewState<LoginScreenView> implements LoginScreenView {
    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        // beforeApply lets the strategy edit the queue first. For a message it appends the
        // command; for AddToEndSingle commands it drops an earlier command of the same kind and
        // appends this one.
        viewCommands.beforeApply(showMessageCommand);

        // Returning here skips afterApply, so the command stays queued for the next view that
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (LoginScreenView viewState : views) {
            viewState.showMessage(message);
        }

        // afterApply removes a one-time message once it has been shown, so reattaching does not
        // show it again. AddToEndSingle commands stay in the queue for replay.
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showMainActivity() {
        ShowMainActivityCommand command = new ShowMainActivityCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (LoginScreenView viewState : views) {
            viewState.showMainActivity();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setEnableSendButton(Boolean enable) {
        SetEnableSendButtonCommand command = new SetEnableSendButtonCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (LoginScreenView viewState : views) {
            viewState.setEnableSendButton(enable);
        }

        viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<LoginScreenView> {
        /**
         * The message is stored so it can be replayed if no view was attached when it was sent.
         */
        public final String message;

        ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoginScreenView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowMainActivityCommand extends ViewCommand<LoginScreenView> {
        ShowMainActivityCommand() {
            super("showMainActivity", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginScreenView mvpView) {
            mvpView.showMainActivity();
        }
    }

    public class SetEnableSendButtonCommand extends ViewCommand<LoginScreenView> {
        /**
         * The latest flag stays queued, so a recreated view gets the button state without new
         * typing.
         */
        public final Boolean enabled;

        SetEnableSendButtonCommand(Boolean enabled) {
            super("setEnableSendButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(LoginScreenView mvpView) {
            mvpView.setEnableSendButton(enabled);
        }
    }
}
