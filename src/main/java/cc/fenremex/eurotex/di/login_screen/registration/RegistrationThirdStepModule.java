/*
 * Binds RegistrationThirdStepInteractor to RegistrationThirdStepInteractorImpl, which Dagger must
 * be able to build on its own; @AppScope makes that one instance per owning component.
 */
package cc.fenremex.eurotex.di.login_screen.registration;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationThirdStepInteractor;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationThirdStepInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface RegistrationThirdStepModule {
    @Binds
    @AppScope
    RegistrationThirdStepInteractor provideInteractor(RegistrationThirdStepInteractorImpl interactor);
}
