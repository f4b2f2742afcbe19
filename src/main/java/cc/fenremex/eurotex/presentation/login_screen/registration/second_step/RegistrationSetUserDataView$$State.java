/*
 * Sits between the presenter and its views. Each view method is wrapped in a command, recorded in
 * viewCommands, and then applied to every attached view. When no view is attached, the command
 * stays recorded so Moxy can replay it on attach. Each command's strategy decides how long it
 * stays: a toast is delivered once, and only the latest setEnableContinueButton value is kept.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.second_step;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegistrationSetUserDataView$$State extends MvpViewState<cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataView> implements cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataView {
    public class ShowToastCommand extends ViewCommand<cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataView> {
        public final String text;

        ShowToastCommand(String text) {
            // The one-execution strategy adds the command in beforeApply and drops it in
            // afterApply. A toast sent with no view attached is therefore shown once on the next
            // attach and then forgotten.
            super("showToast", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(RegistrationSetUserDataView mvpView) {
            mvpView.showToast(text);
        }
    }


    @Override
    public void showToast(String text) {
        cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataView$$State.ShowToastCommand showToastCommand = new cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataView$$State.ShowToastCommand(text);
        viewCommands.beforeApply(showToastCommand);

        // Returns before afterApply, so the command stays recorded until a view attaches.
        if (hasNotView()) {
        	return;
        }

        for (cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataView view : views) {
            view.showToast(text);
        }

        viewCommands.afterApply(showToastCommand);
    }

    public class SetEnableContinueButtonCommand extends ViewCommand<cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataView> {
        public final Boolean value;

        SetEnableContinueButtonCommand(Boolean value) {
            // The add-to-end-single strategy removes any earlier command with this tag before
            // adding the new one. Only the last value is kept, and it is replayed to each view
            // that attaches, for example after a screen turn.
            super("setEnableContinueButton", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(RegistrationSetUserDataView mvpView) {
            mvpView.setEnableContinueButton(value);
        }
    }


    @Override
    public void setEnableContinueButton(Boolean value) {
        cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataView$$State.SetEnableContinueButtonCommand setEnableContinueButtonCommand = new cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataView$$State.SetEnableContinueButtonCommand(value);
        viewCommands.beforeApply(setEnableContinueButtonCommand);

        if (hasNotView()) {
        	return;
        }

        for (cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataView view : views) {
            view.setEnableContinueButton(value);
        }

        viewCommands.afterApply(setEnableContinueButtonCommand);
    }
}
