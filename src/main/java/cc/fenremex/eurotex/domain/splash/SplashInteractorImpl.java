package cc.fenremex.eurotex.domain.splash;

import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * A user counts as logged in while a token is stored.
 */
public class SplashInteractorImpl implements SplashInteractor {

    private final PrefsHelper prefsHelper;

    @Inject
    public SplashInteractorImpl(PrefsHelper prefsHelper) {
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<Boolean> checkIfUserLoggedIn() {
        return Single.fromCallable(() -> !prefsHelper.getToken().isEmpty());
    }
}
