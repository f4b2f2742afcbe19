/*
 * Moxy view state for SplashScreenView. Each navigation call is recorded with
 * AddToEndSingleStrategy before it is forwarded to the attached views, so a navigation requested
 * while no view is attached is applied when one attaches.
 */
package cc.fenremex.eurotex.presentation.splash_screen;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class SplashScreenView$$State extends MvpViewState<SplashScreenView> implements SplashScreenView {
    @Override
    public void showMainScreen() {
        ShowMainScreenCommand command = new ShowMainScreenCommand();
        viewCommands.beforeApply(command);

        // Returning here leaves the command in the queue, to be applied when a view attaches.
        if (hasNotView()) {
            return;
        }

        for (SplashScreenView view : views) {
            view.showMainScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoginScreen() {
        ShowLoginScreenCommand command = new ShowLoginScreenCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SplashScreenView view : views) {
            view.showLoginScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowMainScreenCommand extends ViewCommand<SplashScreenView> {
        ShowMainScreenCommand() {
            // Both navigation commands use AddToEndSingleStrategy, so each keeps a single entry
            // and replays to a recreated activity.
            super("showMainScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SplashScreenView mvpView) {
            mvpView.showMainScreen();
        }
    }

    public class ShowLoginScreenCommand extends ViewCommand<SplashScreenView> {
        ShowLoginScreenCommand() {
            super("showLoginScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SplashScreenView mvpView) {
            mvpView.showLoginScreen();
        }
    }
}
