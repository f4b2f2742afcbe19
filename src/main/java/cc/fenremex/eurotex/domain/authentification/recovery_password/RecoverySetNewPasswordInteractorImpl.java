/*
 * Finishes password recovery in three steps. It changes the password on the server using the SMS
 * code, then logs in with the phone number and the new password, then stores the returned token in
 * preferences. Both requests run one after the other inside one Single, so the caller receives
 * either the login response or the first error.
 */
package cc.fenremex.eurotex.domain.authentification.recovery_password;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.login_screen.login.LoginRequest;
import cc.fenremex.eurotex.data.network.models.login_screen.login.SuccessLoginResponce;
import cc.fenremex.eurotex.data.network.models.login_screen.password_recovery.NewPasswordRequest;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import io.reactivex.Single;

import javax.inject.Inject;

public class RecoverySetNewPasswordInteractorImpl implements RecoverySetNewPasswordInteractor {

    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    public RecoverySetNewPasswordInteractorImpl(NetworkRepository networkRepository, PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<SuccessLoginResponce> setNewPassword(String phoneNumber, String smsCode, String newPassword) {
        // Integer.parseInt runs here, before subscription, so a non-numeric code throws at call
        // time instead of reaching the Single's error path.
        NewPasswordRequest changePasswordBody = new NewPasswordRequest(phoneNumber,
                Integer.parseInt(smsCode),
                newPassword);
        LoginRequest loginBody = new LoginRequest(phoneNumber, newPassword);
        return networkRepository.changeForgotPassword(changePasswordBody)
                .flatMap(response -> networkRepository.sendLogin(loginBody))
                .doOnSuccess(loginResponse -> saveToken(loginResponse.tokenSuccess.tokenData.token));
    }

    private void saveToken(String token) {
        prefsHelper.setToken(token);
    }
}
