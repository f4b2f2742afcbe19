/*
 * Stands between the presenter and its attached views, recording each view call as a command so
 * that it can be replayed to views that attach later. Every interface method builds its command
 * and hands it to viewCommands.beforeApply so the command's strategy can queue it. It then calls
 * the method on each attached view and finishes with afterApply. When no view is attached, the
 * method returns right after queuing, and the command is delivered on attach. The inner command
 * classes carry each call's arguments and repeat the call in apply.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list;

import cc.fenremex.eurotex.data.network.models.main_screen.FavoriteShopDTO;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class FavoriteShopsListView$$State extends MvpViewState<FavoriteShopsListView> implements FavoriteShopsListView {
    @Override
    public void showToast(String message)
    {
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        // Queuing happens before the view check, so a toast sent while no view is attached still
        // reaches the next view; OneExecutionStateStrategy then drops the command in afterApply.
        this.viewCommands.beforeApply(showToastCommand);

        if (hasNotView()) return;

        // this.views may hold several views, and each one receives the same call.
        for(FavoriteShopsListView view : this.views) {
            view.showToast(message);
        }
        this.viewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showSplash(boolean isShown)
    {
        ShowSplashCommand showSplashCommand = new ShowSplashCommand(isShown);
        this.viewCommands.beforeApply(showSplashCommand);

        if (hasNotView()) return;

        for(FavoriteShopsListView view : this.views) {
            view.showSplash(isShown);
        }
        this.viewCommands.afterApply(showSplashCommand);
    }

    @Override
    public void showProgressBar()
    {
        // Show and hide are separate command kinds, so each keeps its own latest entry. After show
        // then hide, the queue ends as [show, hide] and a reattached view ends with the bar
        // hidden. After hide then show, it ends as [hide, show] and the bar is shown.
        ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand();
        this.viewCommands.beforeApply(showProgressBarCommand);

        if (hasNotView()) return;

        for(FavoriteShopsListView view : this.views) {
            view.showProgressBar();
        }
        this.viewCommands.afterApply(showProgressBarCommand);
    }

    @Override
    public void hideProgressBar()
    {
        HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
        this.viewCommands.beforeApply(hideProgressBarCommand);

        if (hasNotView()) return;

        for(FavoriteShopsListView view : this.views) {
            view.hideProgressBar();
        }
        this.viewCommands.afterApply(hideProgressBarCommand);
    }

    @Override
    public void showFavoriteShopsList(List<FavoriteShopDTO> shop)
    {
        // The command keeps the list reference it was given, so a later change to that list shows
        // up when the command is replayed.
        ShowFavoriteShopsListCommand showFavoriteShopsListCommand = new ShowFavoriteShopsListCommand(shop);
        this.viewCommands.beforeApply(showFavoriteShopsListCommand);

        if (hasNotView()) return;

        for(FavoriteShopsListView view : this.views) {
            view.showFavoriteShopsList(shop);
        }
        this.viewCommands.afterApply(showFavoriteShopsListCommand);
    }

    public class ShowToastCommand extends ViewCommand<FavoriteShopsListView> {
        public final String message;

        ShowToastCommand(String message)
        {
            // The first argument tags the command and the second names the strategy class that
            // decides how long it stays queued.
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FavoriteShopsListView view)
        {
            view.showToast(message);
        }
    }

    public class ShowSplashCommand extends ViewCommand<FavoriteShopsListView> {
        public final boolean isShown;

        ShowSplashCommand(boolean isShown)
        {
            super("showSplash", AddToEndSingleStrategy.class);
            this.isShown = isShown;
        }

        @Override
        public void apply(FavoriteShopsListView view)
        {
            view.showSplash(isShown);
        }
    }

    public class ShowProgressBarCommand extends ViewCommand<FavoriteShopsListView> {
        ShowProgressBarCommand()
        {
            super("showProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoriteShopsListView view)
        {
            view.showProgressBar();
        }
    }

    public class HideProgressBarCommand extends ViewCommand<FavoriteShopsListView> {
        HideProgressBarCommand()
        {
            super("hideProgressBar", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FavoriteShopsListView view)
        {
            view.hideProgressBar();
        }
    }

    public class ShowFavoriteShopsListCommand extends ViewCommand<FavoriteShopsListView> {
        public final List<FavoriteShopDTO> shop;

        ShowFavoriteShopsListCommand(List<FavoriteShopDTO> shop)
        {
            super("showFavoriteShopsList", AddToEndSingleStrategy.class);
            this.shop = shop;
        }

        @Override
        public void apply(FavoriteShopsListView view)
        {
            view.showFavoriteShopsList(shop);
        }
    }

}
