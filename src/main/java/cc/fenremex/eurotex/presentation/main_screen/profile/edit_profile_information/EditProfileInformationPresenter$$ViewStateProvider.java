/*
 * Gives Moxy the view state for this presenter: each getViewState call returns a new
 * EditProfileInformationView$$State, through which the presenter's view commands pass.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EditProfileInformationPresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        return new cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationView$$State();
    }

}
