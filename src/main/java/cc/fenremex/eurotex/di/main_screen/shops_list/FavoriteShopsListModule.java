/*
 * Dagger module that binds the favorite shops list interactor interface to its implementation.
 */
package cc.fenremex.eurotex.di.main_screen.shops_list;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.shops_list.FavoriteShopsListInteractor;
import cc.fenremex.eurotex.domain.main_screen.shops_list.FavoriteShopsListInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface FavoriteShopsListModule {

    /**
     * Binds needs no body: Dagger builds the implementation through its injectable constructor,
     * and AppScope keeps one instance per component.
     */
    @AppScope
    @Binds
    FavoriteShopsListInteractor provideInteractor(FavoriteShopsListInteractorImpl interactor);

}
