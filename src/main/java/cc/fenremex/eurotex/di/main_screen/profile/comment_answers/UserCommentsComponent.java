/*
 * Subcomponent under AppScope that fills the injected members of UserCommentsPresenter from
 * UserCommentsModule's bindings.
 */
package cc.fenremex.eurotex.di.main_screen.profile.comment_answers;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers.UserCommentsPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = UserCommentsModule.class)
public interface UserCommentsComponent {

    void inject(UserCommentsPresenter presenter);

}
