/*
 * Loads the user's shop comments together with their shop details, and marks comment answers as
 * read on the server. getUserCommentsWithAnswers requests shops and comments in parallel, then
 * joins them by shop id in setShopsToComments. setAnswersAreRead collects reply ids from the given
 * comments and sends them in one call.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.comment_answers;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopDTO;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserCommentsInteractorImpl implements UserCommentsInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public UserCommentsInteractorImpl(NetworkRepository networkRepository,
                                      PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Completable setAnswersAreRead(List<ShopRateDTO> answers) {
        // Comments without a reply are skipped, so an empty or reply-less list sends an empty id
        // array.
        List<String> ids = new ArrayList<>();

        for (ShopRateDTO answer : answers) {
            if (answer.getReply() != null)
                ids.add(answer.getReply().getId());
        }
        // The token is read when this method runs, before the returned Completable is subscribed.
        String token = "Bearer ".concat(prefsHelper.getToken());
        return networkRepository.setCommentAnswersAreRead(token, ids.toArray(new String[ids.size()]));
    }

    @Override
    public Single<List<ShopRateDTO>> getUserCommentsWithAnswers() {
        String token = "Token ".concat(prefsHelper.getToken());
        // zip subscribes to both requests and combines their results once both succeed; if either
        // fails, the whole Single fails.
        return Single.zip(getShops(token),
                getComments(token),
                this::setShopsToComments);
    }

    /**
     * Mutates and returns the same comment list. Each comment gets the first shop whose id
     * matches, and a comment with no matching shop keeps its previous shop value. With 3 comments
     * and 10 shops, at most 30 comparisons are made.
     */
    private List<ShopRateDTO> setShopsToComments(List<ShopDTO> shopDTOList,
                                                 List<ShopRateDTO> shopRateDTOList) {
        for (ShopRateDTO shopRateDTO : shopRateDTOList) {
            for (ShopDTO shopDTO : shopDTOList) {
                if (shopDTO.getId() == shopRateDTO.getShopId()) {
                    shopRateDTO.setShop(shopDTO);
                    break;
                }
            }
        }
        return shopRateDTOList;
    }

    /**
     * Returns the repository's shop list request unchanged.
     */
    private Single<List<ShopDTO>> getShops(String token) {
        return networkRepository.getShopsListRx(token);
    }

    private Single<List<ShopRateDTO>> getComments(String token) {
        return networkRepository.getUserCommentsWithAnswers(token);
    }
}
