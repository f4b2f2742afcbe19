/*
 * Injects LoginPresenter with LoginModule's interactor plus the bindings inherited from
 * AppComponent.
 */
package cc.fenremex.eurotex.di.login_screen.login;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.login_screen.login.LoginPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginPresenter presenter);
}
