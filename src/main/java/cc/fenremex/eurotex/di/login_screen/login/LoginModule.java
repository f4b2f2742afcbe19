/*
 * Maps the LoginInteractor interface to LoginInteractorImpl, so presenters depend only on the
 * interface.
 */
package cc.fenremex.eurotex.di.login_screen.login;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.authentification.login.LoginInteractor;
import cc.fenremex.eurotex.domain.authentification.login.LoginInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface LoginModule {

    @AppScope
    @Binds
    LoginInteractor provideInteractor(LoginInteractorImpl interactor);
}
