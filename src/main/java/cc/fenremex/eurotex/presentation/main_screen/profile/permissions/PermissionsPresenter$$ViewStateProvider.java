/*
 * Gives the library a new view state for the presenter, so view commands are queued and replayed
 * through PermissionsView$$State.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.permissions;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PermissionsPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PermissionsView$$State();
  }
}
