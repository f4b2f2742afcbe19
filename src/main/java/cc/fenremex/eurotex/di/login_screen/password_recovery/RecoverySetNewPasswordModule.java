/*
 * Binds the new-password interface to its implementation for the recovery step that sets the
 * password.
 */
package cc.fenremex.eurotex.di.login_screen.password_recovery;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoverySetNewPasswordInteractor;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoverySetNewPasswordInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface RecoverySetNewPasswordModule {

    @AppScope
    @Binds
    RecoverySetNewPasswordInteractor provideNewPasswordInteractor(RecoverySetNewPasswordInteractorImpl interactor);
}
