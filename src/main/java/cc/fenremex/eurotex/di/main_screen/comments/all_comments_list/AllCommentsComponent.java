/*
 * Subcomponent under AppScope that fills the injected members of AllCommentsPresenter, using the
 * bindings of AllCommentsModule.
 */
package cc.fenremex.eurotex.di.main_screen.comments.all_comments_list;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list.AllCommentsPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = AllCommentsModule.class)
public interface AllCommentsComponent {

    void inject(AllCommentsPresenter presenter);

}
