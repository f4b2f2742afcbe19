/*
 * Routes RegistrationSetUserDataInteractor to RegistrationSetUserDataInteractorImpl; Dagger must
 * construct the Impl from the graph, or compilation fails, and @AppScope gives one shared instance
 * per component.
 */
package cc.fenremex.eurotex.di.login_screen.registration;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationSetUserDataInteractor;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationSetUserDataInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface RegistrationSetUserDataModule {
    @Binds
    @AppScope
    RegistrationSetUserDataInteractor provideInteractor(RegistrationSetUserDataInteractorImpl interactor);
}
