/*
 * Binds the CitiesListInteractor interface to CitiesListInteractorImpl; with @AppScope, the
 * component installing it hands every requester the same instance.
 */
package cc.fenremex.eurotex.di.main_screen.comments.cities_list;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
interface CitiesListModule {

    @AppScope
    @Binds
    CitiesListInteractor provideInteractor(CitiesListInteractorImpl interactor);

}
