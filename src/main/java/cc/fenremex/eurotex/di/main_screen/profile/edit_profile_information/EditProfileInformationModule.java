/*
 * Supplies EditProfileInformationInteractor as EditProfileInformationInteractorImpl, which Dagger
 * must construct itself; @AppScope makes every request within one component receive the same
 * instance.
 */
package cc.fenremex.eurotex.di.main_screen.profile.edit_profile_information;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.profile.edit_profile_information.EditProfileInformationInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.edit_profile_information.EditProfileInformationInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface EditProfileInformationModule {

    @AppScope
    @Binds
    EditProfileInformationInteractor provideInteractor(EditProfileInformationInteractorImpl interactor);

}
