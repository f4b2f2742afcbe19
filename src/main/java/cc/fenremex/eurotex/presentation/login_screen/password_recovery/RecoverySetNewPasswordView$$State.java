/*
 * Moxy view state that sits between the presenter and any attached fragments. Each view method
 * wraps its arguments in a command, records it in viewCommands, calls every attached view
 * directly, then lets the command's strategy decide what stays for replay. A view that attaches
 * later is brought up to date by applying the stored commands through each command's apply method.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RecoverySetNewPasswordView$$State extends MvpViewState<RecoverySetNewPasswordView> implements RecoverySetNewPasswordView {

    /**
     * Show toast command
     */
    public class ShowToastCommand extends ViewCommand<RecoverySetNewPasswordView> {
        public final String message;

        ShowToastCommand(String message) {
            // The message is stored in the command, so a toast raised while no view is attached
            // can be replayed later through apply.
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override public void apply(RecoverySetNewPasswordView mvpView) {
            mvpView.showToast(message);
        }
    }

    @Override public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        // The command is recorded before the view check, so calls made while detached are still
        // shown once a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Attached views are called directly here rather than through the command's apply.
        for (RecoverySetNewPasswordView _view : views) {
            _view.showToast(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Go to main screen command
     */
    public class GoToMainScreenCommand extends ViewCommand<RecoverySetNewPasswordView> {
        GoToMainScreenCommand() {
            super("goToMainScreen", OneExecutionStateStrategy.class);
        }

        @Override public void apply(RecoverySetNewPasswordView mvpView) {
            mvpView.goToMainScreen();
        }
    }

    @Override public void goToMainScreen() {
        // Under OneExecutionState this command leaves the state once applied, so a view that
        // reattaches does not receive goToMainScreen again.
        GoToMainScreenCommand command = new GoToMainScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecoverySetNewPasswordView _view : views) {
            _view.goToMainScreen();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Set enable continue button command
     */
    public class SetEnableContinueButtonCommand extends ViewCommand<RecoverySetNewPasswordView> {
        public final Boolean enabled;

        SetEnableContinueButtonCommand(Boolean enabled) {
            // AddToEndSingleStrategy keeps only the newest command with this tag, so after an
            // enable call and then a disable call, only the disable is replayed to a view that
            // reattaches.
            super("setEnableContinueButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override public void apply(RecoverySetNewPasswordView mvpView) {
            mvpView.setEnableContinueButton(enabled);
        }
    }

    @Override public void setEnableContinueButton(Boolean enabled) {
        SetEnableContinueButtonCommand command = new SetEnableContinueButtonCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (RecoverySetNewPasswordView _view : views) {
            _view.setEnableContinueButton(enabled);
        }

        // For this command afterApply leaves it in the state, so the latest enabled value is
        // replayed on every reattach.
        viewCommands.afterApply(command);
    }
}
