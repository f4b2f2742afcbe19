/*
 * Navigation contract for the splash screen; both calls take AddToEndSingleStrategy from the
 * interface annotation.
 */
package cc.fenremex.eurotex.presentation.splash_screen;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface SplashScreenView extends MvpView {

    void showMainScreen();

    void showLoginScreen();
}
