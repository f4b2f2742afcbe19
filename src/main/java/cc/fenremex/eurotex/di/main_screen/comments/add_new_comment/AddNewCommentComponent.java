/*
 * Subcomponent that injects AddNewCommentPresenter with the three interactors from
 * AddNewCommentModule, each kept once per component under @AppScope.
 */
package cc.fenremex.eurotex.di.main_screen.comments.add_new_comment;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment.AddNewCommentPresenter;

import dagger.Subcomponent;

@Subcomponent(modules = {
        AddNewCommentModule.class
})
@AppScope
public interface AddNewCommentComponent {
    void inject(AddNewCommentPresenter presenter);
}
