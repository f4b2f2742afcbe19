/*
 * Subcomponent that injects RegistrationThirdStepPresenter using RegistrationThirdStepModule, with
 * @AppScope bindings reused for the life of each component instance.
 */
package cc.fenremex.eurotex.di.login_screen.registration;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.login_screen.registration.third_step.RegistrationThirdStepPresenter;

import dagger.Subcomponent;

@Subcomponent(modules = {
        RegistrationThirdStepModule.class
})
@AppScope
public interface RegistrationThirdStepComponent {
    void inject(RegistrationThirdStepPresenter presenter);
}
