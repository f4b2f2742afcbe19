/*
 * Declares the SMS steps of registration: requesting a code for a phone number and then confirming
 * it.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

import io.reactivex.Single;

import retrofit2.Response;

public interface RegistrationPhoneNumberSetInteractor {
    Single<Response<Void>> getSms (String phoneNumber);
    Single<Response<Void>> confirmSms(String phoneNumber, String confirmationCode);
}
