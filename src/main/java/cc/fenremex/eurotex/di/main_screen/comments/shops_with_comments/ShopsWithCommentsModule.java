/*
 * Maps ShopsWithCommentsInteractor to ShopsWithCommentsInteractorImpl; Dagger constructs the
 * implementation itself, and @AppScope keeps a single instance for each component that installs
 * this module.
 */
package cc.fenremex.eurotex.di.main_screen.comments.shops_with_comments;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.comments.shops_with_comments.ShopsWithCommentsInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.shops_with_comments.ShopsWithCommentsInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface ShopsWithCommentsModule {

    @AppScope
    @Binds
    ShopsWithCommentsInteractor provideInteractor(ShopsWithCommentsInteractorImpl interactor);

}
