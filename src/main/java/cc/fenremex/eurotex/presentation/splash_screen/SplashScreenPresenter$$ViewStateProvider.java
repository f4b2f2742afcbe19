/*
 * Gives Moxy a new SplashScreenView$$State for the splash presenter, which is what getViewState
 * returns.
 */
package cc.fenremex.eurotex.presentation.splash_screen;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SplashScreenPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashScreenView$$State();
    }
}
