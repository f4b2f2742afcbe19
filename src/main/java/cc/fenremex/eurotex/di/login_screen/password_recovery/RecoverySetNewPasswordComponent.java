/*
 * Injects RecoverySetNewPasswordPresenter with its module's interactor and the app-wide bindings
 * inherited from AppComponent.
 */
package cc.fenremex.eurotex.di.login_screen.password_recovery;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.login_screen.password_recovery.RecoverySetNewPasswordPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = RecoverySetNewPasswordModule.class)
public interface RecoverySetNewPasswordComponent {
    void inject(RecoverySetNewPasswordPresenter presenter);
}
