/*
 * Gives Moxy `MainRegistrationView$$State` as the view state object that the presenter's
 * `getViewState` returns.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainRegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MainRegistrationView$$State();
  }
}
