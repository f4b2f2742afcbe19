/*
 * Supplies Moxy with a new RecoveryPhoneNumberCheckView$$State for the presenter; that state
 * records view commands and passes them to attached fragments.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RecoveryPhoneNumberCheckPresenter$$ViewStateProvider extends ViewStateProvider {
  public RecoveryPhoneNumberCheckPresenter$$ViewStateProvider() {
    super();
  }

  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new RecoveryPhoneNumberCheckView$$State();
  }
}
