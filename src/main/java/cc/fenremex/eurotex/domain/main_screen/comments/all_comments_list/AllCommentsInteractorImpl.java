/*
 * Loads all comments and attaches each one's shop. It runs the authorised shop list request and
 * the comments request through Single.zip, then setShopsToComments links them. The ShopRateDTO
 * objects from the network are changed in place and returned as the result list.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.all_comments_list;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class AllCommentsInteractorImpl implements AllCommentsInteractor{

    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;


    @Inject
    public AllCommentsInteractorImpl(NetworkRepository networkRepository,
                                     PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<List<ShopRateDTO>> getAllCommentsWithAnswers() {
        String token = "Token ".concat(prefsHelper.getToken());

        // Both requests are subscribed to, and the result is emitted only when both succeed. If
        // either fails, the returned Single fails. Only the shops request gets the token.
        return Single.zip(getShops(token), getComments(), this::setShopsToComments);
    }

    private List<ShopRateDTO> setShopsToComments(List<ShopDTO> shopDTOS,
                                                 List<ShopRateDTO> shopRateDTOS){

        // Every comment is checked against the shop list. With C comments and S shops this is at
        // most C×S comparisons. A comment whose shop id matches no shop keeps whatever shop it
        // already had.
        for (ShopRateDTO shopRateDTO : shopRateDTOS){

            for (ShopDTO shopDTO : shopDTOS){

                if (shopDTO.getId() == shopRateDTO.getShopId()){
                    shopRateDTO.setShop(shopDTO);
                    // The first shop with a matching id wins, so duplicate shop ids after it are
                    // ignored.
                    break;
                }
            }
        }

        return shopRateDTOS;
    }

    private Single<List<ShopDTO>> getShops(final String token){
        return networkRepository.getShopsListRx(token);
    }

    private Single<List<ShopRateDTO>> getComments(){
        return networkRepository.getAllCommentsWithAnswers();
    }


}
