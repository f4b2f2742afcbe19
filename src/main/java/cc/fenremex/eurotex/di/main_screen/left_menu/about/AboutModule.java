/*
 * Binds AboutInteractor to AboutInteractorImpl, which Dagger builds itself; @AppScope reuses one
 * instance per component.
 */
package cc.fenremex.eurotex.di.main_screen.left_menu.about;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.left_menu.about.AboutInteractor;
import cc.fenremex.eurotex.domain.main_screen.left_menu.about.AboutInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface AboutModule {

    @AppScope
    @Binds
    AboutInteractor provideInteractor(AboutInteractorImpl interactor);

}
