/*
 * Registers a new user's profile through three chained network calls. First it sets the password
 * for the phone number and stores the returned token in preferences. Then it sends the name, birth
 * date, city and consent flags under that token. Finally it adds the chosen shop as a favourite.
 * Each step starts only after the previous one succeeds, and a failure at any step ends the chain
 * with that error.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.login_screen.registration.PhonePasswordRequest;
import cc.fenremex.eurotex.data.network.models.login_screen.registration.UserInformationRequest;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopIdRequest;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

public class MainRegistrationInteractorImpl implements MainRegistrationInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public MainRegistrationInteractorImpl(NetworkRepository networkRepository,
                                          PrefsHelper prefsHelper){
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<Response<Void>> sendUserData(String phoneNumber, String password, String firstName, String lastName, String birthDate, int city, int shop, boolean dataPolicy, boolean infoPermission) {
        PhonePasswordRequest phonePasswordRequest = new PhonePasswordRequest(phoneNumber, password);
        UserInformationRequest userInformationRequest = new UserInformationRequest(firstName, lastName, birthDate, city, dataPolicy, infoPermission);

        // The token must be saved in doOnSuccess before the later steps run, because the
        // addFavorites step reads it back from prefsHelper rather than from the previous response.
        // The Single returned to the caller emits only the addFavorites response.
        return networkRepository.setPassword(phonePasswordRequest)
                .doOnSuccess( response -> prefsHelper.setToken(response.getSuccessResponse().getData().getToken()))
                .flatMap(responseSave -> networkRepository.sendUserData("Token ".concat(responseSave.getSuccessResponse().getData().getToken()), userInformationRequest))
                .flatMap(setShopResponse -> {
                    // The shop id is not part of UserInformationRequest, so it goes to the server
                    // separately as a favourite.
                    ShopIdRequest shopIdRequest = new ShopIdRequest(shop);
                    return networkRepository.addFavorites("Token ".concat(prefsHelper.getToken()), shopIdRequest);
                });
    }
}
