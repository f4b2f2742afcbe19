/*
 * Dagger module that supplies SelectShopComponent with the list-based shop selection interactor.
 */
package cc.fenremex.eurotex.di.main_screen.shops_list.favorite_shops_list_editor;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopsListInteractor;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopsListInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface SelectShopModule {

    /**
     * Every request for SelectShopsListInteractor receives the implementation Dagger builds, and
     * because of AppScope, repeated requests within one component share that one instance.
     */
    @AppScope
    @Binds
    SelectShopsListInteractor provideInteractor(SelectShopsListInteractorImpl interactor);

}
