/*
 * Fetches regions and shops as two network Singles and combines them when both have succeeded.
 * Each shop is attached to the city with a matching id, the cities of all regions are flattened
 * into one list, and that list is sorted by name. If either request fails, the whole result fails.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.RegionDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;

import io.reactivex.Single;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RegistrationThirdStepInteractorImpl implements RegistrationThirdStepInteractor {
    private final NetworkRepository networkRepository;

    @Inject
    public RegistrationThirdStepInteractorImpl(NetworkRepository networkRepository) {
        this.networkRepository = networkRepository;
    }

    @Override
    public Single<List<CityDTO>> getCitiesAndShops() {
        // Single.zip subscribes to both sources and calls addShopsToCity only once both lists have
        // arrived. The name sort runs on the combined list.
        return Single.zip(getCities(), getShops(),
                this::addShopsToCity)
                .map(this::sortCitiesByName);
    }

    private Single<List<ShopDTO>> getShops() {
        return networkRepository.getShopsListRx();
    }

    private Single<List<RegionDTO>> getCities() {
        return networkRepository.getRegionsListRx().map(response -> response.dataTO.regionList);
    }

    private List<CityDTO> addShopsToCity(List<RegionDTO> regions, List<ShopDTO> shops) {
        List<CityDTO> cities = new ArrayList<>();

        for (RegionDTO region : regions) {
            for (CityDTO city : region.citiesList) {
                for (ShopDTO shopDTO : shops) {
                    // A match appends the shop to the city's own shops list, so the CityDTO
                    // objects from the response are changed in place. A shop whose city matches no
                    // listed city ends up in no list.
                    if (city.id == shopDTO.getCity()) {
                        city.shops.add(shopDTO);
                    }
                }
                cities.add(city);
            }
        }
        return cities;
    }

    private List<CityDTO> sortCitiesByName(List<CityDTO> cities) {
        // Collator.getInstance() compares names by the default locale's rules rather than by raw
        // character codes. The list is sorted in place and the same list is returned.
        Collections.sort(cities, (o1, o2) -> Collator.getInstance().compare(o1.name, o2.name));
        return cities;
    }
}
