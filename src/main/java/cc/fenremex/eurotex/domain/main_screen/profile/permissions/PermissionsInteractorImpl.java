/*
 * Reads and toggles the user's SMS permission in two steps. First the profile is loaded with the
 * "Token " header to get the phone number. Then the SMS endpoint is called for that number with
 * the "Bearer " header. Both headers are built from the same saved token when the method is
 * called.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.permissions;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

public class PermissionsInteractorImpl implements PermissionsInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public PermissionsInteractorImpl(NetworkRepository networkRepository, PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<Boolean> getSMSPermission() {
        String token = "Token ".concat(prefsHelper.getToken());
        String bearerToken = "Bearer ".concat(prefsHelper.getToken());
        return networkRepository.
                getInformationAboutUser(token)
                .flatMap(user -> networkRepository.getSmsPermission(bearerToken, user.getPhone()))
                .map(permissions -> {
                    // A blacklist flag of 0 means granted. Any other value, such as 1, reports
                    // false.
                    boolean isGranted = permissions.getIsInBlacklist() == 0;
                    return isGranted;
                });
    }

    @Override
    public Single<Response<Void>> subscribeSmsSending() {
        String token = "Token ".concat(prefsHelper.getToken());
        String bearerToken = "Bearer ".concat(prefsHelper.getToken());
        return networkRepository.
                getInformationAboutUser(token)
                .flatMap(user -> networkRepository.subscribeSmsSending(bearerToken, user.getPhone()));
    }

    @Override
    public Single<Response<Void>> unsubscribeSmsSending() {
        String token = "Token ".concat(prefsHelper.getToken());
        String bearerToken = "Bearer ".concat(prefsHelper.getToken());
        return networkRepository.
                getInformationAboutUser(token)
                .flatMap(user -> networkRepository.unsubscribeSmsSending(bearerToken, user.getPhone()));
    }


}
