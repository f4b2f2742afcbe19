/*
 * Declares the three reactive operations behind picking favourite shops from a flat list: loading
 * the shops, and removing or adding a favourite by shop id.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

public interface SelectShopsListInteractor {

    Single<List<ShopDTO>> getShops();

    Single<Response<Void>> deleteSelectedFavoriteShop(int shopId);

    Single<Response<Void>> addShopToFavorite(int shopId);
}
