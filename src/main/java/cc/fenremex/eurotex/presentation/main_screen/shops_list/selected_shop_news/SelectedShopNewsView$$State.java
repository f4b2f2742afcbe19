/*
 * Moxy view state for SelectedShopNewsView: the presenter calls these methods instead of the view,
 * and each call both records a command and forwards it to every attached view. beforeApply lets
 * the command's strategy update the stored queue, hasNotView stops there when no view is attached,
 * and afterApply lets the strategy drop or keep the command once it has run. Commands kept in the
 * queue are replayed through their apply methods when a view attaches again, such as after the
 * screen is recreated.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news;

import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SelectedShopNewsView$$State extends MvpViewState<SelectedShopNewsView> implements SelectedShopNewsView {
    public class ShowToastCommand extends ViewCommand<SelectedShopNewsView> {
        public final String message;

        ShowToastCommand(String message) {
            // OneExecutionStateStrategy: the toast is applied once and is not replayed to a view
            // that attaches later.
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SelectedShopNewsView view) {
            view.showToast(message);
        }
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        // The command is recorded before the no-view check, so a call made while no view is
        // attached still reaches the view once it attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (SelectedShopNewsView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowProgressBarCommand extends ViewCommand<SelectedShopNewsView> {
        ShowProgressBarCommand() {
            // AddToEndSingleStrategy keeps only the latest command of this type at the end of the
            // queue, so repeated show or hide calls leave one entry.
            super("showProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SelectedShopNewsView view) {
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

        for (SelectedShopNewsView view : views) {
            view.showProgressBar();
        }

        viewCommands.afterApply(command);
    }

    public class HideProgressBarCommand extends ViewCommand<SelectedShopNewsView> {
        HideProgressBarCommand() {
            super("hideProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SelectedShopNewsView view) {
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

        for (SelectedShopNewsView view : views) {
            view.hideProgressBar();
        }

        viewCommands.afterApply(command);
    }

    public class ShowNewsCommand extends ViewCommand<SelectedShopNewsView> {
        public final List<NewDTO> list;

        ShowNewsCommand(List<NewDTO> list) {
            // Holds the list reference itself, so a replay shows the same list object that was
            // passed in.
            super("showNews", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(SelectedShopNewsView view) {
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

        for (SelectedShopNewsView view : views) {
            view.showNews(newsList);
        }

        viewCommands.afterApply(command);
    }
}
