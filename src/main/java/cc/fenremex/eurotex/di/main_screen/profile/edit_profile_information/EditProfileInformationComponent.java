/*
 * Subcomponent under AppScope that injects the members of EditProfileInformationPresenter, with
 * bindings taken from EditProfileInformationModule and its parent component.
 */
package cc.fenremex.eurotex.di.main_screen.profile.edit_profile_information;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information.EditProfileInformationPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = EditProfileInformationModule.class)
public interface EditProfileInformationComponent {

    void inject(EditProfileInformationPresenter presenter);

}
