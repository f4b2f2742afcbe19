/*
 * Supplies Moxy with the view state for LoginPresenter: a new LoginScreenView$$State that queues
 * and forwards view commands.
 */
package cc.fenremex.eurotex.presentation.login_screen.login;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoginScreenView$$State();
    }
}
