/*
 * Binds MainNewsInteractor to MainNewsInteractorImpl, built by Dagger; @AppScope keeps one
 * instance per component.
 */
package cc.fenremex.eurotex.di.main_screen.main_news;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.main_news.MainNewsInteractor;
import cc.fenremex.eurotex.domain.main_screen.main_news.MainNewsInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface MainNewsModule {

    @AppScope
    @Binds
    MainNewsInteractor provideInteractor(MainNewsInteractorImpl interactor);

}
