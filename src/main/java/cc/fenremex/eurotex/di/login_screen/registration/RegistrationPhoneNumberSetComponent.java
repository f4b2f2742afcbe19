/*
 * Subcomponent that injects RegistrationPhoneNumberSetPresenter, drawing its interactor from
 * RegistrationPhoneNumberSetModule and reusing @AppScope bindings within one component instance.
 */
package cc.fenremex.eurotex.di.login_screen.registration;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.login_screen.registration.first_step.RegistrationPhoneNumberSetPresenter;

import dagger.Subcomponent;

@Subcomponent(modules = {
        RegistrationPhoneNumberSetModule.class
})
@AppScope
public interface RegistrationPhoneNumberSetComponent {
    void inject(RegistrationPhoneNumberSetPresenter presenter);
}
