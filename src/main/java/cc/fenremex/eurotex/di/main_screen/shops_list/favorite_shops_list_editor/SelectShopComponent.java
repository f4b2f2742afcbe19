/*
 * Dagger subcomponent that injects SelectShopFromListPresenter, the list-based shop picker, using
 * the scoped interactor binding from SelectShopModule.
 */
package cc.fenremex.eurotex.di.main_screen.shops_list.favorite_shops_list_editor;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopFromListPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = SelectShopModule.class)
public interface SelectShopComponent {

    void inject(SelectShopFromListPresenter presenter);

}
