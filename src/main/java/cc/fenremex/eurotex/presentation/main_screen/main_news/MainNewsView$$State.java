/*
 * Stands between MainNewsPresenter and its views: every MainNewsView call is recorded as a
 * command, run on each attached view, then handed back to the command queue. The queue replays
 * stored commands to a view that attaches later, so a recreated screen gets the latest list and
 * progress state. Two strategies decide what stays stored: AddToEndSingle keeps one command per
 * name at the end of the queue, and OneExecutionState drops a command once it has run.
 */
package cc.fenremex.eurotex.presentation.main_screen.main_news;

import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Generated code.
 */
public class MainNewsView$$State extends MvpViewState<MainNewsView> implements MainNewsView {
    /**
     * State strategy implementation for {@link MainNewsView#showToast(String)}.
     *
     * @see StateStrategy
     */
    public class ShowToastCommand extends ViewCommand<MainNewsView> {
        public final String message;

        ShowToastCommand(String message) {
            // Stored under the method name with OneExecutionState, so a view shows the toast once
            // and a reattached view does not show it again.
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainNewsView view) {
            view.showToast(message);
        }
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        // beforeApply records the command even when no view is attached, so the toast waits for
        // the next view.
        viewCommands.beforeApply(command);

        // With no view there is nothing to run yet, and afterApply is skipped, so the command
        // stays queued until a view attaches.
        if (hasNotView()) {
            return;
        }

        for (MainNewsView view : views) {
            view.showToast(message);
        }

        // afterApply lets the strategy keep or drop the command now that it has run.
        viewCommands.afterApply(command);
    }

    /**
     * State strategy implementation for {@link MainNewsView#showProgressBar()}.
     *
     * @see StateStrategy
     */
    public class ShowProgressBarCommand extends ViewCommand<MainNewsView> {
        ShowProgressBarCommand() {
            // Named apart from hideProgressBar, so both can sit in the queue. Replay follows their
            // order, so whichever ran last decides the bar's final state.
            super("showProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainNewsView view) {
            view.showProgressBar();
        }
    }

    @Override
    public void showProgressBar() {
        ShowProgressBarCommand command = new ShowProgressBarCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainNewsView view : views) {
            view.showProgressBar();
        }

        viewCommands.afterApply(command);
    }

    /**
     * State strategy implementation for {@link MainNewsView#hideProgressBar()}.
     *
     * @see StateStrategy
     */
    public class HideProgressBarCommand extends ViewCommand<MainNewsView> {
        HideProgressBarCommand() {
            super("hideProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MainNewsView view) {
            view.hideProgressBar();
        }
    }

    @Override
    public void hideProgressBar() {
        HideProgressBarCommand command = new HideProgressBarCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainNewsView view : views) {
            view.hideProgressBar();
        }

        viewCommands.afterApply(command);
    }

    /**
     * State strategy implementation for {@link MainNewsView#showNews(List)}.
     *
     * @see StateStrategy
     */
    public class ShowNewsCommand extends ViewCommand<MainNewsView> {
        public final List<NewDTO> list;

        ShowNewsCommand(List<NewDTO> list) {
            // Only the newest list is kept, replacing any earlier showNews command, so a
            // reattached view gets one list rather than every past one.
            super("showNews", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(MainNewsView view) {
            view.showNews(list);
        }
    }

    @Override
    public void showNews(List<NewDTO> newsList) {
        ShowNewsCommand command = new ShowNewsCommand(newsList);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (MainNewsView view : views) {
            view.showNews(newsList);
        }

        viewCommands.afterApply(command);
    }
}
