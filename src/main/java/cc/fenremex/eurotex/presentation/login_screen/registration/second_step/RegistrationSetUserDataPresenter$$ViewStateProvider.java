/*
 * Gives Moxy a new RegistrationSetUserDataView$$State for each presenter, and the presenter then
 * sends its view commands through that state.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.second_step;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationSetUserDataPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationSetUserDataView$$State();
    }
}
