/*
 * Tells Dagger to supply AllCommentsInteractor as AllCommentsInteractorImpl, which Dagger must
 * build itself; @AppScope gives one shared instance per component.
 */
package cc.fenremex.eurotex.di.main_screen.comments.all_comments_list;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.comments.all_comments_list.AllCommentsInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.all_comments_list.AllCommentsInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface AllCommentsModule {

    @AppScope
    @Binds
    AllCommentsInteractor provideInteractor(AllCommentsInteractorImpl interactor);

}
