/*
 * Gives Moxy a new RegistrationPhoneNumberSetView$$State for the presenter, and getViewState()
 * calls are routed through it.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.first_step;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RegistrationPhoneNumberSetPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RegistrationPhoneNumberSetView$$State();
    }

}
