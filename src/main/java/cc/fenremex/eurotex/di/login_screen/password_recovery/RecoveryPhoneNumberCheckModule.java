/*
 * Binds the phone-number-check interface to its implementation for the password recovery screen.
 */
package cc.fenremex.eurotex.di.login_screen.password_recovery;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoveryPhoneNumberCheckInteractor;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoveryPhoneNumberCheckInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface RecoveryPhoneNumberCheckModule {

    @AppScope
    @Binds
    RecoveryPhoneNumberCheckInteractor provideInteractor(RecoveryPhoneNumberCheckInteractorImpl interactor);
}
