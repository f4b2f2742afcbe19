/*
 * Maps BrandsListInteractor to BrandsListInteractorImpl, built by Dagger; @AppScope shares one
 * instance within each component installing this module.
 */
package cc.fenremex.eurotex.di.main_screen.left_menu.brands;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.left_menu.brands.BrandsListInteractor;
import cc.fenremex.eurotex.domain.main_screen.left_menu.brands.BrandsListInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface BrandsListModule {

    @AppScope
    @Binds
    BrandsListInteractor provideInteractor(BrandsListInteractorImpl interactor);

}
