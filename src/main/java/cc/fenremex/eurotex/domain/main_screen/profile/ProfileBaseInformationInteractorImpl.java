/*
 * Serves profile data and session actions, each request authorized with a "Token " header built
 * from the stored token. getUserInfo prefers the cached display name and falls back to
 * getUserInfoNetwork, caching what it builds. sendLogout clears local state only after the server
 * call succeeds. The ContextWrapper is used only to locate the stored profile image for deletion.
 */
package cc.fenremex.eurotex.domain.main_screen.profile;

import android.content.Context;
import android.content.ContextWrapper;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.main_screen.CountResponse;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Response;

public class ProfileBaseInformationInteractorImpl implements ProfileBaseInformationInteractor {
    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;
    private final ContextWrapper contextWrapper;

    @Inject
    public ProfileBaseInformationInteractorImpl(NetworkRepository networkRepository,
            PrefsHelper prefsHelper,
            ContextWrapper contextWrapper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
        this.contextWrapper = contextWrapper;
    }

    @Override
    public Single<String> getUserInfo() {
        // fromCallable defers reading the cached name until subscription, so each subscriber sees
        // the current preference value.
        return Single.fromCallable(prefsHelper::getUserName)
                .flatMap(userName -> {
                    // An empty cached name triggers a network fetch. First and last names are
                    // joined with one space ("Ann" and "Lee" become "Ann Lee") and stored, so the
                    // next call returns without a request.
                    if (userName.isEmpty()) {
                        return getUserInfoNetwork()
                                .map(it -> it.getFirstName() + " " + it.getLastName())
                                .doOnSuccess(prefsHelper::setUserName);
                    } else {
                        return Single.just(userName);
                    }
                });
    }

    @Override
    public Single<UserInformationResponse> getUserInfoNetwork() {
        // Shared by getUserInfo and callers that need the full response; it returns the raw user
        // data and caches nothing.
        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.getInformationAboutUser(token);
    }

    @Override
    public Single<Response<Void>> sendLogout() {
        String token = "Token ".concat(prefsHelper.getToken());
        // The success hook does not inspect the response, so local cleanup runs whenever the
        // Single emits. It is skipped only when the Single errors.
        return networkRepository.sendLogout(token)
                .doOnSuccess(it -> {
                    // Clearing preferences also drops the stored token and cached name, so later
                    // calls here build headers from whatever clearPrefs leaves.
                    prefsHelper.clearPrefs();

                    // Removes the locally saved profile picture from the private "imageDir"
                    // directory. If the file is absent, delete returns false and nothing else
                    // happens.
                    File directory = contextWrapper.getDir("imageDir", Context.MODE_PRIVATE);
                    File file = new File(directory.getPath(), "profile.jpg");
                    file.delete();
                });
    }

    @Override
    public Single<CountResponse> getUnreadPushesCount() {
        // Both counter methods only attach the header and pass through the repository's result
        // unchanged.
        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.getUnreadPushesCount(token);
    }

    @Override
    public Single<CountResponse> getUnreadCommentAnswersCount() {
        String token = "Token ".concat(prefsHelper.getToken());
        return networkRepository.getUnreadCommentAnswersCount(token);
    }
}
