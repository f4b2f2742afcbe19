/*
 * Declares the map screen's favourite-shop operations: loading cities with their shops attached,
 * and removing or adding a favourite by shop id.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import cc.fenremex.eurotex.data.network.models.main_screen.CityDTO;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

public interface SelectShopsFromMapInteractor {

    Single<List<CityDTO>> getCitiesAndShops();

    Single<Response<Void>> deleteSelectedFavoriteShop(int shopId);

    Single<Response<Void>> addShopToFavorite(int shopId);
}
