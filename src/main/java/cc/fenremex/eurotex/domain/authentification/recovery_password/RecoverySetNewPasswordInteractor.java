/*
 * Contract for the last step of password recovery: it sets a new password using the SMS code and
 * yields the login response that follows.
 */
package cc.fenremex.eurotex.domain.authentification.recovery_password;

import cc.fenremex.eurotex.data.network.models.login_screen.login.SuccessLoginResponce;

import io.reactivex.Single;

public interface RecoverySetNewPasswordInteractor {
    Single<SuccessLoginResponce> setNewPassword(String phoneNumber, String smsCode, String newPassword);
}
