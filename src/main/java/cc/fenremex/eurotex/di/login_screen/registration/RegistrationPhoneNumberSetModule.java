/*
 * Maps requests for RegistrationPhoneNumberSetInteractor onto
 * RegistrationPhoneNumberSetInteractorImpl; the method has no body, so Dagger builds the Impl
 * argument itself and shares it per component under @AppScope.
 */
package cc.fenremex.eurotex.di.login_screen.registration;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationPhoneNumberSetInteractor;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationPhoneNumberSetInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface RegistrationPhoneNumberSetModule {
    @Binds
    @AppScope
    RegistrationPhoneNumberSetInteractor provideInteractor(RegistrationPhoneNumberSetInteractorImpl interactor);
}
