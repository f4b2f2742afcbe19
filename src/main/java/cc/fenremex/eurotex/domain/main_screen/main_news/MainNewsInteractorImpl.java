/*
 * Fetches the news feed with the stored token and reduces it to one item per shop before handing
 * it on. getMainNews builds the authorization header and asks the network repository for the list.
 * It then maps the result through lastNewsByFavoriteShop, which sorts and filters it.
 */
package cc.fenremex.eurotex.domain.main_screen.main_news;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MainNewsInteractorImpl implements MainNewsInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public MainNewsInteractorImpl(NetworkRepository networkRepository, PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<List<NewDTO>> getMainNews() {
        // The token is read here, when getMainNews is called, not later when the returned Single
        // is subscribed.
        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.getNews(token)
                .map(this::lastNewsByFavoriteShop);
    }

    // Keeps only the newest news item of each shop, newest first.
    private List<NewDTO> lastNewsByFavoriteShop(List<NewDTO> newDTOList) {
        // Sorts the received list in place; comparing dto2 to dto1 puts later createdAt values
        // first.
        Collections.sort(newDTOList,
                (dto1, dto2) -> dto2.getCreatedAt().compareTo(dto1.getCreatedAt()));
        List<NewDTO> result = new ArrayList<>();
        // Holds the shop ids already taken, so each shop contributes at most one item.
        Set<Object> keySet = new HashSet<>();

        for (NewDTO dto : newDTOList) {
            // Thanks to the sort, the first item seen for a shop id is its newest and later ones
            // are skipped. For example, A(shop 1, t3), B(shop 2, t2) and C(shop 1, t1) give [A,
            // B].
            if (!keySet.contains(dto.shopInfo.getId())) {
                keySet.add(dto.shopInfo.getId());
                result.add(dto);
            }
        }
        return result;
    }
}
