/*
 * Fetches the brand list by passing the stored token, prefixed with "Token ", to the network
 * repository and returning its Single unchanged.
 */
package cc.fenremex.eurotex.domain.main_screen.left_menu.brands;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;
import cc.fenremex.eurotex.presentation.main_screen.left_menu.brands.Brand;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class BrandsListInteractorImpl implements BrandsListInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public BrandsListInteractorImpl(NetworkRepository networkRepository, PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<List<Brand>> getBrandsList() {
        // The token is read here, when the Single is built, so a token changed later is not picked
        // up by resubscribing to the same Single.
        String token = "Token ".concat(prefsHelper.getToken());

        return networkRepository.getBrandsList(token);
    }
}
