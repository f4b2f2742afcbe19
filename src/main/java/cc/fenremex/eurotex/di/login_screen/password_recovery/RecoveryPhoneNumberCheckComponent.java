/*
 * Injects RecoveryPhoneNumberCheckPresenter, combining its module's interactor binding with
 * AppComponent's network and preference objects.
 */
package cc.fenremex.eurotex.di.login_screen.password_recovery;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.login_screen.password_recovery.RecoveryPhoneNumberCheckPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = RecoveryPhoneNumberCheckModule.class)
public interface RecoveryPhoneNumberCheckComponent {
    void inject(RecoveryPhoneNumberCheckPresenter presenter);
}
