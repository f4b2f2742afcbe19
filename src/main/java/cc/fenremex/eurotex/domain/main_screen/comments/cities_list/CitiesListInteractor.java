/*
 * Contract for loading all cities, sorted by name, each holding its shops.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.cities_list;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;

import io.reactivex.Single;

import java.util.List;

public interface CitiesListInteractor {
    Single<List<CityDTO>> getData();
}
