/*
 * Sits between the presenter and any attached UserCommentsView, recording each call as a command
 * and forwarding it. Every method builds a command, passes it to viewCommands.beforeApply and
 * returns if no view is attached. Otherwise it calls the same method on each view and then hands
 * the command to afterApply. The command's strategy decides what those steps keep: showToast uses
 * OneExecutionStateStrategy and the other methods use AddToEndSingleStrategy, matching the
 * annotations on UserCommentsView.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UserCommentsView$$State extends MvpViewState<UserCommentsView> implements UserCommentsView {

    @Override
    public void showToast(String text) {
        ShowToastCommand showToastCommand = new ShowToastCommand(text);
        // The command is recorded before the view check, so a call made while no view is attached
        // is still kept for a view that attaches later.
        viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) {
            return;
        }

        for(UserCommentsView view : views) {
            view.showToast(text);
        }

        // For a toast, afterApply removes the command once it has been shown, so it is not
        // replayed. If no view was attached, the command stays until one attaches.
        viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void setComments(List<ShopRateDTO> data) {
        SetCommentsCommand setCommentsCommand = new SetCommentsCommand(data);
        // AddToEndSingle drops any earlier setComments command before adding this one, so a view
        // that attaches later receives only the latest list.
        viewCommands.beforeApply(setCommentsCommand);

        if (hasNotView()) {
            return;
        }

        for(UserCommentsView view : views) {
            view.setComments(data);
        }

        viewCommands.afterApply(setCommentsCommand);
    }

    @Override
    public void showProgressBar() {
        ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand();
        viewCommands.beforeApply(showProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for(UserCommentsView view : views) {
            view.showProgressBar();
        }

        viewCommands.afterApply(showProgressBarCommand);
    }

    @Override
    public void hideProgressBar() {
        HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
        // Show and hide are separate commands, so one of each is kept and replayed in call order,
        // leaving the spinner in the state set last.
        viewCommands.beforeApply(hideProgressBarCommand);

        if (hasNotView()) {
            return;
        }

        for(UserCommentsView view : views) {
            view.hideProgressBar();
        }

        viewCommands.afterApply(hideProgressBarCommand);
    }

    @Override
    public void updateBadge() {
        UpdateBadgeCommand updateBadgeCommand = new UpdateBadgeCommand();
        viewCommands.beforeApply(updateBadgeCommand);

        if (hasNotView()) {
            return;
        }

        for(UserCommentsView view : views) {
            view.updateBadge();
        }

        viewCommands.afterApply(updateBadgeCommand);
    }

    public class ShowToastCommand extends ViewCommand<UserCommentsView> {
        public final String arg0;

        ShowToastCommand(String arg0) {
            super("showToast", OneExecutionStateStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(UserCommentsView mvpView) {
            mvpView.showToast(arg0);
        }
    }

    public class SetCommentsCommand extends ViewCommand<UserCommentsView> {
        public final List<ShopRateDTO> arg0;

        SetCommentsCommand(List<ShopRateDTO> arg0) {
            // The name string and strategy class given here decide how this command is stored and
            // replayed.
            super("setComments", AddToEndSingleStrategy.class);
            this.arg0 = arg0;
        }

        @Override
        public void apply(UserCommentsView mvpView) {
            mvpView.setComments(arg0);
        }
    }

    public class ShowProgressBarCommand extends ViewCommand<UserCommentsView> {
        ShowProgressBarCommand() {
            super("showProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UserCommentsView mvpView) {
            mvpView.showProgressBar();
        }
    }

    public class HideProgressBarCommand extends ViewCommand<UserCommentsView> {
        HideProgressBarCommand() {
            super("hideProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UserCommentsView mvpView) {
            mvpView.hideProgressBar();
        }
    }

    public class UpdateBadgeCommand extends ViewCommand<UserCommentsView> {
        UpdateBadgeCommand() {
            super("updateBadge", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UserCommentsView mvpView) {
            mvpView.updateBadge();
        }
    }
}
