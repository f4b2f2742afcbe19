/*
 * Contract for the phone step of password recovery: it requests an SMS code and confirms it, each
 * answered with a bodiless Retrofit response.
 */
package cc.fenremex.eurotex.domain.authentification.recovery_password;

import io.reactivex.Single;

import retrofit2.Response;

public interface RecoveryPhoneNumberCheckInteractor {
    Single<Response<Void>> getSms(String phoneNumber);
    Single<Response<Void>> confirmSms(String phoneNumber, String smsCode);
}
