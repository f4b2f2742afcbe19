/*
 * Maps UserCommentsInteractor to UserCommentsInteractorImpl, constructed by Dagger; with
 * @AppScope, each component installing this module holds a single instance.
 */
package cc.fenremex.eurotex.di.main_screen.profile.comment_answers;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.profile.comment_answers.UserCommentsInteractor;
import cc.fenremex.eurotex.domain.main_screen.profile.comment_answers.UserCommentsInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface UserCommentsModule {

    @AppScope
    @Binds
    UserCommentsInteractor provideInteractor(UserCommentsInteractorImpl interactor);

}
