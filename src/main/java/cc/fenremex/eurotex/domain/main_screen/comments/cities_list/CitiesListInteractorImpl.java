/*
 * Builds the city list that the comments screens use. The regions response is flattened into one
 * list of cities, which is sorted by name. In parallel, the authorised shop list is loaded.
 * Single.zip waits for both, then setShopsToCities appends each shop to the city whose id equals
 * the shop's city value. The city objects are changed in place.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.cities_list;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.RegionDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CitiesListInteractorImpl implements CitiesListInteractor {

    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public CitiesListInteractorImpl(NetworkRepository networkRepository,
                                    PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<List<CityDTO>> getData() {
        String token = "Token ".concat(prefsHelper.getToken());
        // The order of the zip arguments sets the parameter order of setShopsToCities: cities
        // first, then shops. If either request fails, the result fails.
        return Single.zip(getCities(), getShops(token), this::setShopsToCities);
    }

    private List<CityDTO> setShopsToCities(List<CityDTO> citiesList,
                                                     List<ShopDTO> shopsList) {
        // Each shop is compared with each city. A shop is added to every city with a matching id,
        // and to none if no city matches. Shops are appended to the existing city.shops list, so
        // entries already there stay in it.
        for (CityDTO city : citiesList) {
            for (ShopDTO shop : shopsList) {
                if (shop.getCity() == city.getId()) {
                    city.shops.add(shop);
                }
            }
        }
        return citiesList;
    }

    private Single<List<CityDTO>> getCities() {
        return networkRepository.getRegionsListRx()
                .map(regionListResponse -> {
                    List<CityDTO> list = new ArrayList<>();
                    // Cities keep their region order until the sort below.
                    for (RegionDTO region : regionListResponse.dataTO.regionList) {
                        list.addAll(region.citiesList);
                    }
                    // String.compareTo compares character codes and is case-sensitive. For
                    // example, "Zug" sorts before "aarau" because 'Z' (90) is less than 'a' (97).
                    Collections.sort(list, (first, second) -> first.name.compareTo(second.name));
                    return list;
                });
    }

    private Single<List<ShopDTO>> getShops(final String authToken) {
        return networkRepository.getShopsListRx(authToken);
    }


}
