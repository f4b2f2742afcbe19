/*
 * Implements the profile-edit contract without keeping any state of its own. Each call reads the
 * saved token, prefixes it with the "Token " scheme and passes it, together with any payload,
 * straight to the network repository. The repository's Single is returned unchanged.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.edit_profile_information;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.UserDetailInformationRequest;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

public class EditProfileInformationInteractorImpl implements EditProfileInformationInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public EditProfileInformationInteractorImpl(NetworkRepository networkRepository, PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<Response<Void>> sendUserData(UserDetailInformationRequest userForPatch) {
        // The token is read and prefixed when this method is called, not when the Single is
        // subscribed, so a Single built earlier keeps the old header. String.concat throws if the
        // stored token is null.
        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.sendDetailUserData(token, userForPatch);
    }

    @Override
    public Single<UserInformationResponse> getDetailUserData() {
        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.getInformationAboutUser(token);
    }

}
