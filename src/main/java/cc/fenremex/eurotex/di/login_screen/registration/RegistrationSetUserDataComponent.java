/*
 * Subcomponent that injects RegistrationSetUserDataPresenter with bindings from
 * RegistrationSetUserDataModule, keeping @AppScope objects once per component instance.
 */
package cc.fenremex.eurotex.di.login_screen.registration;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.login_screen.registration.second_step.RegistrationSetUserDataPresenter;

import dagger.Subcomponent;

@Subcomponent(modules = {
        RegistrationSetUserDataModule.class
})
@AppScope
public interface RegistrationSetUserDataComponent {
    void inject(RegistrationSetUserDataPresenter presenter);
}
