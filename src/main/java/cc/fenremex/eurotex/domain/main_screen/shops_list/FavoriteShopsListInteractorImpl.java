/*
 * Combines the user's favorite shops with the shops that the user's phone is subscribed to, and
 * adds or removes subscriptions and favorites by shop id. Every call builds a "Bearer " header
 * from the saved token when the method is called. The subscription calls first load the profile to
 * get the phone number. Removing a favorite chains an unsubscribe before the favorites delete.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.SubscribedShopsResponse;
import cc.fenremex.eurotex.data.network.models.main_screen.FavoriteShopDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopIdRequest;
import cc.fenremex.eurotex.data.network.models.main_screen.SubscribedShop;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FavoriteShopsListInteractorImpl implements FavoriteShopsListInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public FavoriteShopsListInteractorImpl(NetworkRepository networkRepository, PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<List<FavoriteShopDTO>> getFavoriteShopsWithSubscription() {
        final String bearerToken = "Bearer ".concat(prefsHelper.getToken());
        // zip subscribes to both requests and emits once both have succeeded. If either fails, the
        // combined Single fails and no list is emitted.
        return Single.zip(getFavoriteShops(bearerToken), getSubscribedShops(bearerToken),
                (favoriteShops, subscribedShops) -> {

                    // Each subscribed shop flags at most one favorite, because the loop breaks on
                    // the first match. Ids match when the subscribed shop's id string equals the
                    // favorite's numeric id as decimal text, so 42 matches "42" but not "042".
                    for (SubscribedShop shop : subscribedShops) {
                        for (FavoriteShopDTO favoriteShop : favoriteShops) {
                            if (shop.getSmartphoneShopId().equals(Integer.toString(favoriteShop.getId()))) {
                                favoriteShop.setSubscribed(true);
                                break;
                            }
                        }
                    }
                    // The favorites are changed in place and returned as the same list. Unmatched
                    // entries keep whatever subscribed flag they already had.
                    return favoriteShops;
                });
    }

    private Single<List<FavoriteShopDTO>> getFavoriteShops(String bearerToken) {
        return networkRepository.getFavoriteShops(bearerToken);
    }

    private Single<List<SubscribedShop>> getSubscribedShops(final String bearerToken) {
        // Here the profile is requested with the "Bearer " header, and its phone number keys the
        // subscription lookup. The list rows of the response become the result.
        return networkRepository
                .getInformationAboutUser(bearerToken)
                .map(UserInformationResponse::getPhone)
                .flatMap(phoneNumber -> networkRepository.getSubscribedStoresList(bearerToken, phoneNumber))
                .map(SubscribedShopsResponse::getListRow);
    }

    @Override
    public Single<Response<Void>> deleteSelectedFavoriteShop(int shopId) {
        final String bearerToken = "Bearer ".concat(prefsHelper.getToken());
        // The unsubscribe Response is not inspected, so the favorite is deleted whatever status it
        // carries. Only an error signal from the profile or unsubscribe request stops the delete.
        return unsubscribeShop(shopId).flatMap(response -> networkRepository.deleteFavorites(bearerToken, new ShopIdRequest(shopId)));
    }

    @Override
    public Single<Response<Void>> subscribeShop(int shopId) {
        String bearerToken = "Bearer ".concat(prefsHelper.getToken());
        // The phone number from the profile is sent along with the shop id, so each subscribe
        // costs two requests in sequence.
        return networkRepository.getInformationAboutUser(bearerToken).map(UserInformationResponse::getPhone)
                .flatMap(phone -> networkRepository.addShopToSubscription(bearerToken, phone, shopId));
    }

    @Override
    public Single<Response<Void>> unsubscribeShop(int shopId) {
        String bearerToken = "Bearer ".concat(prefsHelper.getToken());
        // This uses the same two-step flow as subscribeShop, ending in the subscription delete
        // endpoint. deleteSelectedFavoriteShop also relies on it.
        return networkRepository.getInformationAboutUser(bearerToken).map(UserInformationResponse::getPhone)
                .flatMap(phone -> networkRepository.deleteShopFromSubscription(bearerToken, phone, shopId));
    }
}
