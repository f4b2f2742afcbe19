/*
 * Dagger subcomponent that injects SelectedShopNewsPresenter with the shop news interactor bound
 * in SelectedShopNewsModule, scoped by AppScope.
 */
package cc.fenremex.eurotex.di.main_screen.shops_list.selected_shop_news;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news.SelectedShopNewsPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = SelectedShopNewsModule.class)
public interface SelectedShopNewsComponent {

    void inject(SelectedShopNewsPresenter presenter);

}
