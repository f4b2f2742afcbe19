/*
 * Binds MainRegistrationInteractor to MainRegistrationInteractorImpl, so Dagger must be able to
 * build the Impl itself; @AppScope keeps one instance per owning component.
 */
package cc.fenremex.eurotex.di.login_screen.registration;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.authentification.registration.MainRegistrationInteractor;
import cc.fenremex.eurotex.domain.authentification.registration.MainRegistrationInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface MainRegistrationModule {
    @Binds
    @AppScope
    MainRegistrationInteractor provideInteractor(MainRegistrationInteractorImpl interactor);
}
