/*
 * Dagger module that binds the map-based shop selection interactor interface to its implementation
 * for SelectShopFromMapComponent.
 */
package cc.fenremex.eurotex.di.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopsFromMapInteractor;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopsFromMapInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface SelectShopFromMapModule {

    /**
     * Dagger must be able to construct the implementation type, and the AppScope annotation caches
     * a single instance inside each component instance.
     */
    @AppScope
    @Binds
    SelectShopsFromMapInteractor provideInteractor(SelectShopsFromMapInteractorImpl interactor);

}
