/*
 * Stands between the presenter and the fragment. Each view method wraps its call in a command and
 * lets the command queue apply the command's strategy. It then forwards the call to every attached
 * view and lets the strategy finish. With no view attached it stops after queuing, and the queue
 * replays kept commands to the next view through each command's apply. prepareToSetCode and
 * setEnableContinueButton stay queued as the latest command of their name, while showToast and
 * continueRecovery use the one-execution strategy.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RecoveryPhoneNumberCheckView$$State extends MvpViewState<RecoveryPhoneNumberCheckView> implements RecoveryPhoneNumberCheckView {

  public class ShowToastCommand extends ViewCommand<RecoveryPhoneNumberCheckView> {

    public final String arg0;

    ShowToastCommand(String text) {
      super("showToast", OneExecutionStateStrategy.class);
      this.arg0 = text;
    }

    /**
     * apply is used when the queue replays this command to a view that attaches later.
     */
    public void apply(RecoveryPhoneNumberCheckView mvpView) {
      mvpView.showToast(this.arg0);
    }
  }

  @Override
  public void showToast(String text) {
    RecoveryPhoneNumberCheckView$$State.ShowToastCommand showToastCommand = new RecoveryPhoneNumberCheckView$$State.ShowToastCommand(text);
    // Queued before the view check, so the call is recorded even when no fragment is attached.
    this.viewCommands.beforeApply(showToastCommand);

    if (hasNotView()) {
        return;
    }

    // Each attached view receives the call directly rather than through apply.
    for (RecoveryPhoneNumberCheckView view : views) {
      view.showToast(text);
    }

    // Under OneExecutionState the toast leaves the queue once shown, so a reattached view does
    // not show it again.
    this.viewCommands.afterApply(showToastCommand);
  }

  public class PrepareToSetCodeCommand extends ViewCommand<RecoveryPhoneNumberCheckView> {
    PrepareToSetCodeCommand() {
      // One queued copy is kept, so a fragment rebuilt after rotation gets the code field unlocked
      // again.
      super("prepareToSetCode", AddToEndSingleStrategy.class);
    }

    public void apply(RecoveryPhoneNumberCheckView mvpView) {
      mvpView.prepareToSetCode();
    }
  }

  @Override
  public void prepareToSetCode() {
    RecoveryPhoneNumberCheckView$$State.PrepareToSetCodeCommand prepareToSetCodeCommand = new RecoveryPhoneNumberCheckView$$State.PrepareToSetCodeCommand();
    this.viewCommands.beforeApply(prepareToSetCodeCommand);

    if (hasNotView()) {
        return;
    }

    for (RecoveryPhoneNumberCheckView view : views) {
      view.prepareToSetCode();
    }

    // This command stays queued after running, unlike the toast.
    this.viewCommands.afterApply(prepareToSetCodeCommand);
  }

  public class ContinueRecoveryCommand extends ViewCommand<RecoveryPhoneNumberCheckView> {
    ContinueRecoveryCommand() {
      super("continueRecovery", OneExecutionStateStrategy.class);
    }

    public void apply(RecoveryPhoneNumberCheckView mvpView) {
      mvpView.continueRecovery();
    }
  }

  @Override
  public void continueRecovery() {
    RecoveryPhoneNumberCheckView$$State.ContinueRecoveryCommand continueRecoveryCommand = new RecoveryPhoneNumberCheckView$$State.ContinueRecoveryCommand();
    // Run once, so a reattach does not move the pager to page 1 again.
    this.viewCommands.beforeApply(continueRecoveryCommand);

    if (hasNotView()) {
        return;
    }

    for (RecoveryPhoneNumberCheckView view : views) {
          view.continueRecovery();
    }

    this.viewCommands.afterApply(continueRecoveryCommand);
  }

  public class SetEnableContinueButtonCommand extends ViewCommand<RecoveryPhoneNumberCheckView> {

    public final Boolean arg0;

    SetEnableContinueButtonCommand(Boolean b) {
      // Keyed by the name "setEnableContinueButton", so calls with true and then false leave only
      // the false command to replay.
      super("setEnableContinueButton", AddToEndSingleStrategy.class);
      this.arg0 = b;
    }

    public void apply(RecoveryPhoneNumberCheckView mvpView) {
      mvpView.setEnableContinueButton(this.arg0);
    }
  }

  @Override
  public void setEnableContinueButton(Boolean b) {
    RecoveryPhoneNumberCheckView$$State.SetEnableContinueButtonCommand setEnableContinueButtonCommand = new RecoveryPhoneNumberCheckView$$State.SetEnableContinueButtonCommand(b);
    this.viewCommands.beforeApply(setEnableContinueButtonCommand);

    if (hasNotView()) {
        return;
    }

    for (RecoveryPhoneNumberCheckView view : views) {
      view.setEnableContinueButton(b);
    }

    this.viewCommands.afterApply(setEnableContinueButtonCommand);
  }
}
