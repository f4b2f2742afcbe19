/*
 * Dagger subcomponent that injects the splash screen presenter using the AppScope interactor
 * binding from SplashModule.
 */
package cc.fenremex.eurotex.di.splash_screen;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.splash_screen.SplashScreenPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = SplashModule.class)
public interface SplashComponent {

    void inject(SplashScreenPresenter presenter);

}
