/*
 * Tells Dagger to supply ProfileBaseInformationInteractor as ProfileBaseInformationInteractorImpl,
 * which it builds itself; @AppScope gives one shared instance per component.
 */
package cc.fenremex.eurotex.di.main_screen.profile;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface ProfileBaseInformationModule {

    @AppScope
    @Binds
    ProfileBaseInformationInteractor provideInteractor(ProfileBaseInformationInteractorImpl interactor);

}
