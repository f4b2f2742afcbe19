/*
 * Stands between the presenter and its views. Each call wraps its arguments in a command, hands it
 * to the command queue, and then forwards the call to every attached view. Queued commands are
 * replayed to views that attach later according to their strategy: showToast is applied once,
 * while the SMS and push setters use AddToEndSingle.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.permissions;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PermissionsView$$State extends MvpViewState<PermissionsView> implements PermissionsView {

  @Override
  public void showToast(String text) {
    ShowToastCommand showToastCommand = new ShowToastCommand(text);
    // The command is queued before the views are checked, so it is kept for replay even when no
    // view is attached.
    viewCommands.beforeApply(showToastCommand);

    // With no view attached the call is only queued, and afterApply is skipped as well.
    if (hasNotView()) {
      return;
    }

    for(PermissionsView view : views) {
      view.showToast(text);
    }

    // Lets the strategy update the queue once the views have run the command. For
    // OneExecutionState this means a shown toast is not repeated.
    viewCommands.afterApply(showToastCommand);
  }

  @Override
  public void setSMSPermission(boolean checked) {
    SetSMSPermissionCommand setSMSPermissionCommand = new SetSMSPermissionCommand(checked);
    viewCommands.beforeApply(setSMSPermissionCommand);

    if (hasNotView()) {
      return;
    }

    for(PermissionsView view : views) {
      view.setSMSPermission(checked);
    }

    viewCommands.afterApply(setSMSPermissionCommand);
  }

  @Override
  public void setSMSPermission() {
    SetSMSPermission1Command setSMSPermissionNoArgCommand = new SetSMSPermission1Command();
    viewCommands.beforeApply(setSMSPermissionNoArgCommand);

    if (hasNotView()) {
      return;
    }

    for(PermissionsView view : views) {
      view.setSMSPermission();
    }

    viewCommands.afterApply(setSMSPermissionNoArgCommand);
  }

  @Override
  public void setPushPermission(boolean checked) {
    SetPushPermissionCommand setPushPermissionCommand = new SetPushPermissionCommand(checked);
    viewCommands.beforeApply(setPushPermissionCommand);

    if (hasNotView()) {
      return;
    }

    for(PermissionsView view : views) {
      view.setPushPermission(checked);
    }

    viewCommands.afterApply(setPushPermissionCommand);
  }

  /**
   * Under OneExecutionState the toast is shown once and not again when a view reattaches.
   */
  public class ShowToastCommand extends ViewCommand<PermissionsView> {
    public final String text;

    ShowToastCommand(String text) {
      super("showToast", OneExecutionStateStrategy.class);
      this.text = text;
    }

    @Override
    public void apply(PermissionsView mvpView) {
      mvpView.showToast(text);
    }
  }

  public class SetSMSPermissionCommand extends ViewCommand<PermissionsView> {
    public final boolean checked;

    SetSMSPermissionCommand(boolean checked) {
      super("setSMSPermission", AddToEndSingleStrategy.class);
      // The value is stored in the command so that a replay gives a new view the last value sent.
      this.checked = checked;
    }

    @Override
    public void apply(PermissionsView mvpView) {
      mvpView.setSMSPermission(checked);
    }
  }

  public class SetSMSPermission1Command extends ViewCommand<PermissionsView> {
    SetSMSPermission1Command() {
      // Carries no value. When applied, it makes the view invert the SMS switch from whatever
      // position that view currently shows.
      super("setSMSPermission", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PermissionsView mvpView) {
      mvpView.setSMSPermission();
    }
  }

  public class SetPushPermissionCommand extends ViewCommand<PermissionsView> {
    public final boolean checked;

    SetPushPermissionCommand(boolean checked) {
      super("setPushPermission", AddToEndSingleStrategy.class);
      // The value is stored so that a replay restores the last push state that was sent.
      this.checked = checked;
    }

    @Override
    public void apply(PermissionsView mvpView) {
      mvpView.setPushPermission(checked);
    }
  }
}
