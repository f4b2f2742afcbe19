/*
 * Defines what the brand list screen can be told: a brand list, which is kept for replay, and a
 * one-time toast.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.brands;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface BrandsListView extends MvpView {
    void setBrands(List<Brand> brands);
    /**
     * Overrides the interface-wide strategy so a toast is not shown again when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(String message);
}
