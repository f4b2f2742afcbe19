/*
 * Declares a single call that yields the cities, each carrying its shops.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;

import io.reactivex.Single;

import java.util.List;

public interface RegistrationThirdStepInteractor {
    Single<List<CityDTO>> getCitiesAndShops();
}
