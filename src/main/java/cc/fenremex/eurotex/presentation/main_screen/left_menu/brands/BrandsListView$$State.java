/*
 * Records each call made on the brand-list view as a command object and passes it on to whatever
 * views are attached. Each method builds its command and gives it to viewCommands.beforeApply. It
 * then returns early if no view is attached; otherwise it calls the same method on every attached
 * view and finally calls afterApply. The strategy named in each command class decides how long
 * that command stays queued for replay: a toast is delivered once, while a brand list keeps only
 * its latest value.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.brands;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BrandsListView$$State extends MvpViewState<cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView> implements cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView
{
    @Override
    public void showToast(String message)
    {
        cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView$$State.ShowToastCommand showToastCommand = new cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView$$State.ShowToastCommand(message);
        // beforeApply runs before the no-view check, so the command is queued even when nothing is
        // attached and can reach a view that attaches later.
        this.viewCommands.beforeApply(showToastCommand);

        if (hasNotView())
            return;

        for( cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView view : views)
        {
            view.showToast(message);
        }

        // Reached only when at least one view received the call, letting the strategy settle what
        // stays in the queue after delivery.
        this.viewCommands.afterApply(showToastCommand);
    }

    /**
     * Holds the message so a queued toast can be replayed to a view that was absent when showToast
     * was called.
     */
    public class ShowToastCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView>
    {
        public final String message;

        ShowToastCommand(String message)
        {
            // The name and strategy queue this until a view shows it once; it then leaves the
            // queue.
            super("showToast", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    @Override
    public void setBrands(List<Brand> brands)
    {
        cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView$$State.SetBrandsCommand setBrandsCommand = new cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView$$State.SetBrandsCommand(brands);
        this.viewCommands.beforeApply(setBrandsCommand);

        if (hasNotView())
            return;

        for( cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView view : views)
        {
            view.setBrands(brands);
        }

        this.viewCommands.afterApply(setBrandsCommand);
    }

    public class SetBrandsCommand extends ViewCommand<cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView>
    {
        /**
         * Stores the caller's list reference as passed, so replay shows the list as it is at that
         * moment.
         */
        public final List<Brand> brands;

        SetBrandsCommand(List<Brand> brands)
        {
            // With AddToEndSingleStrategy, queuing this removes any earlier setBrands command, so
            // a reattaching view receives only the newest list.
            super("setBrands", AddToEndSingleStrategy.class);
            this.brands = brands;
        }

        @Override
        public void apply(cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListView mvpView)
        {
            mvpView.setBrands(brands);
        }
    }
}
