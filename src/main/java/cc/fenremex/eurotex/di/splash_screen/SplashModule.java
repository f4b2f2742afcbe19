/*
 * Dagger module that binds the splash interactor interface to its implementation, with one
 * instance per SplashComponent under AppScope.
 */
package cc.fenremex.eurotex.di.splash_screen;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.splash.SplashInteractor;
import cc.fenremex.eurotex.domain.splash.SplashInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface SplashModule {

    @AppScope
    @Binds
    SplashInteractor provideSplashScreenInteractor(SplashInteractorImpl interactor);
}
