/*
 * AppScope subcomponent that fills the injected members of BrandsListPresenter, using the bindings
 * of BrandsListModule.
 */
package cc.fenremex.eurotex.di.main_screen.left_menu.brands;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.BrandsListPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = BrandsListModule.class)
public interface BrandsListComponent {

    void inject(BrandsListPresenter presenter);

}
