/*
 * Contract for the favorite shops list: load the favorites flagged with their subscription state,
 * subscribe or unsubscribe a shop by id, or remove a shop from favorites.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list;

import cc.fenremex.eurotex.data.network.models.main_screen.FavoriteShopDTO;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

public interface FavoriteShopsListInteractor {

    Single<List<FavoriteShopDTO>> getFavoriteShopsWithSubscription();

    Single<Response<Void>> deleteSelectedFavoriteShop(int shopId);

    Single<Response<Void>> subscribeShop(int shopId);

    Single<Response<Void>> unsubscribeShop(int shopId);

}
