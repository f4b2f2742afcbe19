package cc.fenremex.eurotex.presentation.login_screen.registration;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for the real view: each call is first recorded as a command in `viewCommands`, then
 * passed to every attached view, then marked applied. When no view is attached, the command stays
 * queued under its strategy. Moxy can then apply it to a view that attaches later. `showToast`
 * uses one-execution handling, and `openMainScreen` keeps a single latest copy.
 */
public class MainRegistrationView$$State extends MvpViewState<cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationView> implements cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationView {

  @Override
  public void showToast(String s) {

    ShowToastCommand showToastCommand = new ShowToastCommand(s);
    // The command is queued before the view check, so a toast raised while no view is attached is
    // kept and applied once a view attaches.
    viewCommands.beforeApply(showToastCommand);
    if (hasNotView()) {
        return;
    }

    for (cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationView view : views) {
      view.showToast(s);
    }

    // After all views run the command, the strategy decides whether it stays queued; a
    // one-execution command is removed here.
    viewCommands.afterApply(showToastCommand);
  }

  @Override
  public void openMainScreen() {

    OpenMainScreenCommand openMainScreenCommand = new OpenMainScreenCommand();
    viewCommands.beforeApply(openMainScreenCommand);
    if (hasNotView()) {
        return;
    }

    for (cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationView view : views) {
      view.openMainScreen();
    }

    viewCommands.afterApply(openMainScreenCommand);
  }

  /**
   * ShowToast command
   */
  public class ShowToastCommand extends ViewCommand<cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationView> {
    public final String message;

    ShowToastCommand(String message) {
      // The tag "showToast" and the one-execution strategy decide how this command is queued and
      // when it is dropped.
      super("showToast", OneExecutionStateStrategy.class);

      this.message = message;
    }

    @Override
    public void apply(cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationView mvpView) {
      mvpView.showToast(message);
    }
  }

  /**
   * openMainScreen command
   */
  public class OpenMainScreenCommand extends ViewCommand<cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationView> {

    OpenMainScreenCommand() {
      // With add-to-end-single, only the latest command with this tag is kept, so a reattached
      // view opens the main screen once.
      super("openMainScreen", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationView mvpView) {
      mvpView.openMainScreen();
    }
  }
}
