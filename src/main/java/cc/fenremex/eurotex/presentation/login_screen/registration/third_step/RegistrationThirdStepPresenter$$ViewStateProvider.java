/*
 * Supplies the Moxy view state for RegistrationThirdStepPresenter; each call returns a new
 * RegistrationThirdStepView$$State that queues commands for the view.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.third_step;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationThirdStepPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RegistrationThirdStepView$$State();
  }
}
