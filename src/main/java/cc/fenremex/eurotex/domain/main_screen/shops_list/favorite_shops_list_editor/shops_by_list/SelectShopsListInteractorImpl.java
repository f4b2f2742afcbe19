/*
 * Implements the list operations by prefixing the saved token with "Token " and passing it to the
 * network repository, along with a ShopIdRequest built from the shop id for the favourite calls.
 * Each method returns the repository's Single unchanged.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopIdRequest;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SelectShopsListInteractorImpl implements SelectShopsListInteractor {

    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public SelectShopsListInteractorImpl(NetworkRepository networkRepository,
                                         PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<List<ShopDTO>> getShops() {

        // The header is built when the method is called, not on subscription, so a Single kept and
        // subscribed later still carries the token read here; a null token makes concat throw
        // before any Single exists.
        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.getShopsListRx(token);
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
