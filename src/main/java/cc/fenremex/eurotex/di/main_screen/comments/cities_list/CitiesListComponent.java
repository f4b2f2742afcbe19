/*
 * Subcomponent under AppScope that injects the members of CitiesListPresenter, taking its bindings
 * from CitiesListModule.
 */
package cc.fenremex.eurotex.di.main_screen.comments.cities_list;

import cc.fenremex.eurotex.di.scopes.AppScope;
import cc.fenremex.eurotex.presentation.main_screen.comments.cities_list.CitiesListPresenter;

import dagger.Subcomponent;

@AppScope
@Subcomponent(modules = CitiesListModule.class)
public interface CitiesListComponent {

    void inject(CitiesListPresenter presenter);

}
