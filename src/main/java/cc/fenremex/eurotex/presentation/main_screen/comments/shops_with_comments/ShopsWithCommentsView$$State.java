/*
 * Sits between the presenter and the fragment. Each view method records a command, calls that
 * method on every attached view and keeps the command, so a view that attaches later is brought to
 * the current state. setShops, showProgressBar and hideProgressBar use a strategy where a newer
 * call replaces an older call of the same command. showToast is dropped once it has run.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopScoreDTO;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ShopsWithCommentsView$$State extends MvpViewState<ShopsWithCommentsView> implements ShopsWithCommentsView {
    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        // beforeApply adds the command to the queue under its strategy before any view is called,
        // so the command is kept even when no view is attached.
        viewCommands.beforeApply(showToastCommand);

        // With no view attached the method stops here, and the command stays queued for the next
        // view that attaches.
        if (hasNotView()) {
            return;
        }

        for (ShopsWithCommentsView view : views) {
            view.showToast(message);
        }

        // Reached only when at least one attached view received the call.
        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showProgressBar() {
        ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand();
        viewCommands.beforeApply(showProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopsWithCommentsView view : views) {
            view.showProgressBar();
        }

        viewCommands.afterApply(showProgressBarCommand);
    }

    @Override
    public void hideProgressBar() {
        HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
        viewCommands.beforeApply(hideProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopsWithCommentsView view : views) {
            view.hideProgressBar();
        }

        viewCommands.afterApply(hideProgressBarCommand);
    }

    @Override
    public void setShops(List<cc.fenremex.eurotex.data.network.models.main_screen.ShopScoreDTO> shops) {
        // For example, two setShops calls while the fragment is detached leave only the second
        // list queued, and that list is delivered when the fragment attaches.
        SetShopsCommand setShopsCommand = new SetShopsCommand(shops);
        viewCommands.beforeApply(setShopsCommand);

        if (hasNotView()) {
            return;
        }

        for (ShopsWithCommentsView view : views) {
            view.setShops(shops);
        }

        viewCommands.afterApply(setShopsCommand);
    }

    public class ShowToastCommand extends ViewCommand<ShopsWithCommentsView> {
        /**
         * Kept so the command can be applied later to a view that attaches after the call.
         */
        public final String arg0;

        ShowToastCommand(String arg0) {
            super("showToast", OneExecutionStateStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(ShopsWithCommentsView mvpView) {
            mvpView.showToast(arg0);
        }
    }

    public class ShowProgressBarCommand extends ViewCommand<ShopsWithCommentsView> {
        ShowProgressBarCommand() {
            super("showProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShopsWithCommentsView mvpView) {
            mvpView.showProgressBar();
        }
    }

    public class HideProgressBarCommand extends ViewCommand<ShopsWithCommentsView> {
        HideProgressBarCommand() {
            super("hideProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ShopsWithCommentsView mvpView) {
            mvpView.hideProgressBar();
        }
    }

    public class SetShopsCommand extends ViewCommand<ShopsWithCommentsView> {
        /**
         * Holds the same list reference that was passed to setShops, not a copy, for replay.
         */
        public final List<cc.fenremex.eurotex.data.network.models.main_screen.ShopScoreDTO> arg0;

        SetShopsCommand(List<cc.fenremex.eurotex.data.network.models.main_screen.ShopScoreDTO> arg0) {
            super("setShops", AddToEndSingleStrategy.class);

            this.arg0 = arg0;
        }

        @Override
        public void apply(ShopsWithCommentsView mvpView) {
            mvpView.setShops(arg0);
        }
    }
}
