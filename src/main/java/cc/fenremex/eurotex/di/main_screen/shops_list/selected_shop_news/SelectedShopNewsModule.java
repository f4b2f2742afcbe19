/*
 * Dagger module that binds the selected shop news interactor interface to its implementation.
 */
package cc.fenremex.eurotex.di.main_screen.shops_list.selected_shop_news;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.shops_list.selected_shop_news.SelectedShopNewsInteractor;
import cc.fenremex.eurotex.domain.main_screen.shops_list.selected_shop_news.SelectedShopNewsInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface SelectedShopNewsModule {

    /**
     * Dagger maps each SelectedShopNewsInteractor request to the implementation, and with AppScope
     * every consumer within one component gets the same object.
     */
    @AppScope
    @Binds
    SelectedShopNewsInteractor provideInteractor(SelectedShopNewsInteractorImpl interactor);

}
