/*
 * Loads regions and shops together, flattens the regions into one list of cities, attaches to each
 * city the shops whose city field equals its id, and sorts the list by city name. The favourite
 * calls send the shop id with a "Token "-prefixed saved token and return the repository's Single
 * as is.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.RegionDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopIdRequest;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SelectShopsFromMapInteractorImpl implements SelectShopsFromMapInteractor {

    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public SelectShopsFromMapInteractorImpl(NetworkRepository networkRepository,
                                            PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<List<CityDTO>> getCitiesAndShops() {

        // zip emits only after both requests succeed; if either fails, the combined Single fails
        // and no cities are emitted.
        return Single.zip(getCities(),
                getShops(),
                this::addShopsToCity)
                .map(this::sortCitiesByName);
    }

    private Single<List<ShopDTO>> getShops() {

        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.getShopsListRx(token);
    }

    private Single<List<RegionDTO>> getCities() {

        return networkRepository.getRegionsListRx()
                .map(successCityResponse -> successCityResponse.dataTO.regionList);
    }

    /**
     * Every city is kept, even one with no shops, and a shop whose city matches no city is
     * dropped; for example, cities 5 and 7 with shops in cities 5, 5 and 7 give city 5 two shops.
     * Shops are appended to the cities' own lists, so the region DTOs change in place.
     */
    private List<CityDTO> addShopsToCity(List<RegionDTO> regionList, List<ShopDTO> shopsList) {

        List<CityDTO> citiesList = new ArrayList<>();

        for (RegionDTO regionDTO : regionList) {

            for (CityDTO cityDTO : regionDTO.citiesList) {

                for (ShopDTO shopDTO : shopsList) {

                    if (cityDTO.id == shopDTO.getCity()) {

                        cityDTO.shops.add(shopDTO);
                    }
                }
                citiesList.add(cityDTO);
            }
        }
        return citiesList;
    }

    private List<CityDTO> sortCitiesByName(List<CityDTO> cities) {
        // Sorts in place using a default-locale Collator fetched on each comparison, then returns
        // the same list; the sort is stable, so cities with equal names keep their order.
        Collections.sort(cities,
                (city1, city2) -> {

                    Collator collator = Collator.getInstance();
                    return collator.compare(city1.name, city2.name);
                });
        return cities;
    }

    @Override
    public Single<Response<Void>> deleteSelectedFavoriteShop(int shopId) {

        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.deleteFavorites(token, new ShopIdRequest(shopId));
    }

    @Override
    public Single<Response<Void>> addShopToFavorite(int shopId) {

        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.addFavorites(token, new ShopIdRequest(shopId));
    }
}
