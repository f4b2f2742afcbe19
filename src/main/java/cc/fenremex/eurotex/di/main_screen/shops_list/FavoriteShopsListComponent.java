/*
 * Dagger subcomponent that injects a FavoriteShopsListPresenter from FavoriteShopsListModule and
 * shares AppScope bindings for the component's lifetime.
 */
package cc.fenremex.eurotex.di.main_screen.shops_list;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.FavoriteShopsListPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = FavoriteShopsListModule.class)
public interface FavoriteShopsListComponent {

    void inject(FavoriteShopsListPresenter presenter);

}
