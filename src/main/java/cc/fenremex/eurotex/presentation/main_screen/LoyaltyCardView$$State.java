/*
 * Sits between LoyaltyCardPresenter and the real views. Each method wraps its call in a command,
 * queues it by the strategy named in that command, applies it to every attached view and then lets
 * the queue finish with it. Commands are queued before the view check, so calls made while the
 * screen is detached are replayed when a view attaches. Toasts use a one-time strategy and leave
 * the queue once applied, while every other command keeps only its latest instance of that command
 * class.
 */
package cc.fenremex.eurotex.presentation.main_screen;

import android.graphics.Bitmap;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoyaltyCardView$$State extends MvpViewState<LoyaltyCardView> implements LoyaltyCardView {
  @Override
  public void showToast(String message) {
    ShowToastCommand showToastCommand = new ShowToastCommand(message);
    // beforeApply runs first so the toast is kept even if no view is attached. It is shown on the
    // next attach and then dropped by afterApply.
    viewCommands.beforeApply(showToastCommand);

    // With no view attached the method stops here, so the command stays queued and afterApply is
    // not called.
    if (hasNotView()) return;

    for (LoyaltyCardView view : views) {
      view.showToast(message);
    }

    viewCommands.afterApply(showToastCommand);
  }

  @Override
  public void showProgressBar() {
    // Show and hide are separate command classes, so both stay queued and replay in the order of
    // their latest calls. For example, showProgressBar then hideProgressBar leaves [show, hide],
    // and a reattached view ends hidden. If show is then called again, the old show is removed and
    // the queue becomes [hide, show], so the bar ends visible.
    ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand();
    viewCommands.beforeApply(showProgressBarCommand);

    if (hasNotView()) return;

    for (LoyaltyCardView view : views) {
      view.showProgressBar();
    }

    viewCommands.afterApply(showProgressBarCommand);
  }

  @Override
  public void hideProgressBar() {
    HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
    viewCommands.beforeApply(hideProgressBarCommand);

    if (hasNotView()) return;

    for (LoyaltyCardView view : views) {
      view.hideProgressBar();
    }

    viewCommands.afterApply(hideProgressBarCommand);
  }

  @Override
  public void showBarcode(Bitmap barcode) {
    // A newer barcode replaces the older command, so only the latest bitmap is held and replayed.
    // The command's field keeps that bitmap for as long as the command is queued.
    ShowBarcodeCommand showBarcodeCommand = new ShowBarcodeCommand(barcode);
    viewCommands.beforeApply(showBarcodeCommand);

    if (hasNotView()) return;

    for (LoyaltyCardView view : views) {
      view.showBarcode(barcode);
    }

    viewCommands.afterApply(showBarcodeCommand);
  }

  @Override
  public void showUserInfo(String userName) {
    ShowUserInfoCommand showUserInfoCommand = new ShowUserInfoCommand(userName);
    viewCommands.beforeApply(showUserInfoCommand);

    if (hasNotView()) return;

    for (LoyaltyCardView view : views) {
      view.showUserInfo(userName);
    }

    viewCommands.afterApply(showUserInfoCommand);
  }

  @Override
  public void dismissDialogFragment() {
    // Like the other non-toast commands, a dismissal stays queued and is replayed on every later
    // attach until another dismissDialogFragment call replaces it.
    DismissDialogFragmentCommand dismissDialogFragmentCommand = new DismissDialogFragmentCommand();
    viewCommands.beforeApply(dismissDialogFragmentCommand);

    if (hasNotView()) return;

    for (LoyaltyCardView view : views) {
      view.dismissDialogFragment();
    }

    viewCommands.afterApply(dismissDialogFragmentCommand);
  }

  @Override
  public void showBadgeCount(Integer count) {
    // showBadgeCount and hideBadge pair like the progress-bar commands. After showBadgeCount(5)
    // then hideBadge, the queue ends with [show 5, hide], so a reattached view shows 5 and then
    // hides the badge.
    ShowBadgeCountCommand showBadgeCountCommand = new ShowBadgeCountCommand(count);
    viewCommands.beforeApply(showBadgeCountCommand);

    if (hasNotView()) return;

    for (LoyaltyCardView view : views) {
      view.showBadgeCount(count);
    }

    viewCommands.afterApply(showBadgeCountCommand);
  }

  @Override
  public void hideBadge() {
    HideBadgeCommand hideBadgeCommand = new HideBadgeCommand();
    viewCommands.beforeApply(hideBadgeCommand);

    if (hasNotView()) return;

    for (LoyaltyCardView view : views) {
      view.hideBadge();
    }

    viewCommands.afterApply(hideBadgeCommand);
  }

  public class ShowToastCommand extends ViewCommand<LoyaltyCardView> {
    public final String message;

    ShowToastCommand(String message) {
      super("showToast", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(LoyaltyCardView mvpView) {
      mvpView.showToast(message);
    }
  }

  public class ShowProgressBarCommand extends ViewCommand<LoyaltyCardView> {
    ShowProgressBarCommand() {
      // This command has no payload, so the command class alone identifies it, and that class is
      // what AddToEndSingleStrategy matches on.
      super("showProgressBar", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(LoyaltyCardView mvpView) {
      mvpView.showProgressBar();
    }
  }

  public class HideProgressBarCommand extends ViewCommand<LoyaltyCardView> {
    HideProgressBarCommand() {
      super("hideProgressBar", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(LoyaltyCardView mvpView) {
      mvpView.hideProgressBar();
    }
  }

  public class ShowBarcodeCommand extends ViewCommand<LoyaltyCardView> {
    public final Bitmap barcode;

    ShowBarcodeCommand(Bitmap barcode) {
      super("showBarcode", AddToEndSingleStrategy.class);
      this.barcode = barcode;
    }

    @Override
    public void apply(LoyaltyCardView mvpView) {
      mvpView.showBarcode(barcode);
    }
  }

  public class ShowUserInfoCommand extends ViewCommand<LoyaltyCardView> {
    public final String userName;

    ShowUserInfoCommand(String userName) {
      super("showUserInfo", AddToEndSingleStrategy.class);
      this.userName = userName;
    }

    @Override
    public void apply(LoyaltyCardView mvpView) {
      mvpView.showUserInfo(userName);
    }
  }

  public class DismissDialogFragmentCommand extends ViewCommand<LoyaltyCardView> {
    DismissDialogFragmentCommand() {
      super("dismissDialogFragment", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(LoyaltyCardView mvpView) {
      mvpView.dismissDialogFragment();
    }
  }

  public class ShowBadgeCountCommand extends ViewCommand<LoyaltyCardView> {
    public final Integer count;

    ShowBadgeCountCommand(Integer count) {
      super("showBadgeCount", AddToEndSingleStrategy.class);
      this.count = count;
    }

    @Override
    public void apply(LoyaltyCardView mvpView) {
      mvpView.showBadgeCount(count);
    }
  }

  public class HideBadgeCommand extends ViewCommand<LoyaltyCardView> {
    HideBadgeCommand() {
      super("hideBadge", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(LoyaltyCardView mvpView) {
      mvpView.hideBadge();
    }
  }
}
