/*
 * Dagger subcomponent that injects SelectShopFromMapPresenter with the map-based shop selection
 * interactor from SelectShopFromMapModule, under AppScope.
 */
package cc.fenremex.eurotex.di.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopFromMapPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = SelectShopFromMapModule.class)
public interface SelectShopFromMapComponent {

    void inject(SelectShopFromMapPresenter presenter);

}
