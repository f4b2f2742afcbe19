/*
 * Stands between AllCommentsPresenter and its attached views. Each call becomes a Moxy command
 * that viewCommands queues by its strategy and that is sent at once to every attached view. When
 * no view is attached the call is only queued, and apply replays it when a view attaches, so
 * results that arrive during a rotation still reach the new view.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AllCommentsView$$State extends MvpViewState<AllCommentsView> implements AllCommentsView {
    /**
     * The toast uses OneExecutionStateStrategy: afterApply removes it once delivered, so it is
     * shown at most once. If no view is attached it waits in the queue.
     */
    public void showToast(String str) {
        ShowToastCommand command = new ShowToastCommand(str);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AllCommentsView view : this.views) {
                view.showToast(str);
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Show and hide keep separate tags. After show then hide, a reattaching view replays show then
     * hide and ends with the bar gone.
     */
    public void showProgressBar() {
        ShowProgressBarCommand command = new ShowProgressBarCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AllCommentsView view : this.views) {
                view.showProgressBar();
            }
            this.viewCommands.afterApply(command);
        }
    }

    public void hideProgressBar() {
        HideProgressBarCommand command = new HideProgressBarCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AllCommentsView view : this.views) {
                view.hideProgressBar();
            }
            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Only the latest list stays queued, held by reference, so a view that attaches later is
     * filled with the last loaded comments.
     */
    public void setComments(List<ShopRateDTO> list) {
        SetCommentsCommand command = new SetCommentsCommand(list);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AllCommentsView view : this.views) {
                view.setComments(list);
            }
            this.viewCommands.afterApply(command);
        }
    }

    public class SetCommentsCommand extends ViewCommand<AllCommentsView> {
        public final List<ShopRateDTO> comments;

        SetCommentsCommand(List<ShopRateDTO> list) {
            super("setComments", AddToEndSingleStrategy.class);
            this.comments = list;
        }

        public void apply(AllCommentsView allCommentsView) {
            allCommentsView.setComments(this.comments);
        }
    }

    public class HideProgressBarCommand extends ViewCommand<AllCommentsView> {
        HideProgressBarCommand() {
            super("hideProgressBar", AddToEndSingleStrategy.class);
        }

        public void apply(AllCommentsView allCommentsView) {
            allCommentsView.hideProgressBar();
        }
    }

    public class ShowProgressBarCommand extends ViewCommand<AllCommentsView> {
        ShowProgressBarCommand() {
            super("showProgressBar", AddToEndSingleStrategy.class);
        }

        public void apply(AllCommentsView allCommentsView) {
            allCommentsView.showProgressBar();
        }
    }

    public class ShowToastCommand extends ViewCommand<AllCommentsView> {
        public final String text;

        ShowToastCommand(String str) {
            super("showToast", OneExecutionStateStrategy.class);
            this.text = str;
        }

        public void apply(AllCommentsView allCommentsView) {
            allCommentsView.showToast(this.text);
        }
    }
}
