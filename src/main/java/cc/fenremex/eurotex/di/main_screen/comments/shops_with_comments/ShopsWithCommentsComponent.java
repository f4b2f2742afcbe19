/*
 * Injects the @Inject members of ShopsWithCommentsPresenter under AppScope, drawing on
 * ShopsWithCommentsModule and on its parent component's bindings.
 */
package cc.fenremex.eurotex.di.main_screen.comments.shops_with_comments;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments.ShopsWithCommentsPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = ShopsWithCommentsModule.class)
public interface ShopsWithCommentsComponent {

    void inject(ShopsWithCommentsPresenter presenter);

}
