/*
 * Fetches all news with a "Token "-prefixed saved token and keeps only the items whose shop field
 * equals the requested id.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list.selected_shop_news;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.NewDTO;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectedShopNewsInteractorImpl implements SelectedShopNewsInteractor {

    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public SelectedShopNewsInteractorImpl(NetworkRepository networkRepository,
                                          PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<List<NewDTO>> getSelectedShopNews(int shopId) {

        String token = "Token ".concat(prefsHelper.getToken());
        // The filtering runs on the client after the full list arrives, and it keeps the server's
        // order. An unknown shop id gives an empty list, not an error; for example, items for
        // shops 3, 8 and 3 with shopId 3 yield the first and third.
        return networkRepository.getNews(token)
                .map(newDTOS -> {
                    List<NewDTO> shopNews = new ArrayList<>();
                    for (NewDTO newDTO : newDTOS) {
                        if (newDTO.getShop() == shopId) {

                            shopNews.add(newDTO);
                        }
                    }
                    return shopNews;
                });
    }
}
