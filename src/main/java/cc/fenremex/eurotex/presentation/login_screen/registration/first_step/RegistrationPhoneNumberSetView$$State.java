/*
 * Sits between the presenter and its views: each view method builds a command, records it in the
 * command queue under its strategy, then forwards the call to every attached view. With no view
 * attached, the command stays queued and is applied when a view attaches, so results that arrive
 * during a screen turn still reach the new fragment. setEnableContinueButton and prepareToSetCode
 * keep their latest call, while showToast and registrationContinue are dropped once run.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.first_step;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegistrationPhoneNumberSetView$$State extends MvpViewState<RegistrationPhoneNumberSetView> implements RegistrationPhoneNumberSetView {

    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        // beforeApply runs first so the command is queued even when the early return below skips
        // the views.
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(RegistrationPhoneNumberSetView view : views) {
            view.showToast(message);
        }

        // afterApply lets OneExecutionStateStrategy remove this toast once it has been shown, so
        // it is not replayed when a view attaches again.
        viewCommands.afterApply(command);
    }

    @Override
    public void prepareToSetCode() {
        PrepareToSetCodeCommand command = new PrepareToSetCodeCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(RegistrationPhoneNumberSetView view : views) {
            view.prepareToSetCode();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void registrationContinue() {
        RegistrationContinueCommand command = new RegistrationContinueCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(RegistrationPhoneNumberSetView view : views) {
            view.registrationContinue();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setEnableContinueButton(Boolean enabled) {
        SetEnableContinueButtonCommand command = new SetEnableContinueButtonCommand(enabled);
        viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(RegistrationPhoneNumberSetView view : views) {
            view.setEnableContinueButton(enabled);
        }

        viewCommands.afterApply(command);
    }

    public class SetEnableContinueButtonCommand extends ViewCommand<RegistrationPhoneNumberSetView> {

        public final Boolean enabled;

        SetEnableContinueButtonCommand(Boolean enabled) {
            // AddToEndSingle removes earlier commands with this tag before appending the new one,
            // so true followed by false leaves only false to replay.
            super("setEnableContinueButton", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(RegistrationPhoneNumberSetView mvpView) {
            mvpView.setEnableContinueButton(enabled);
        }
    }

    public class RegistrationContinueCommand extends ViewCommand<RegistrationPhoneNumberSetView> {

        RegistrationContinueCommand() {
            // Runs only once, because replaying it on each reattach would call the parent's
            // registrationContinue again.
            super("registrationContinue", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegistrationPhoneNumberSetView mvpView) {
            mvpView.registrationContinue();
        }
    }

    public class PrepareToSetCodeCommand extends ViewCommand<RegistrationPhoneNumberSetView> {

        PrepareToSetCodeCommand() {
            super("prepareToSetCode", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationPhoneNumberSetView mvpView) {
            mvpView.prepareToSetCode();
        }
    }

    public class ShowToastCommand extends ViewCommand<RegistrationPhoneNumberSetView> {

        public final String message;

        ShowToastCommand(String message) {
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegistrationPhoneNumberSetView mvpView) {
            mvpView.showToast(message);
        }
    }

}
