/*
 * Gives Moxy a new RecoverySetNewPasswordView$$State, which the presenter uses as its view state
 * to record and forward view commands.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RecoverySetNewPasswordPresenter$$ViewStateProvider extends moxy.ViewStateProvider {
    public RecoverySetNewPasswordPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RecoverySetNewPasswordView$$State();
    }
}
