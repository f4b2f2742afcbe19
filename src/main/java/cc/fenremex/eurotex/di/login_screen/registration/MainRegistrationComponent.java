/*
 * Dagger subcomponent that fills MainRegistrationPresenter's injected members from
 * MainRegistrationModule, with @AppScope bindings held once per component instance.
 */
package cc.fenremex.eurotex.di.login_screen.registration;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.login_screen.registration.MainRegistrationPresenter;

import dagger.Subcomponent;

@Subcomponent(modules = {
        MainRegistrationModule.class
})
@AppScope
public interface MainRegistrationComponent {
    void inject(MainRegistrationPresenter presenter);
}
