/*
 * Maps the two SMS registration steps onto network calls. getSms wraps the phone number in a
 * request, and confirmSms sends the same phone number together with the numeric code the user
 * received.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.login_screen.password_recovery.SMSConfirmationRequest;
import cc.fenremex.eurotex.data.network.models.login_screen.password_recovery.SMSRequest;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

public class RegistrationPhoneNumberSetInteractorImpl implements RegistrationPhoneNumberSetInteractor {
    private final NetworkRepository networkRepository;

    @Inject
    public RegistrationPhoneNumberSetInteractorImpl(NetworkRepository networkRepository){
       this.networkRepository = networkRepository;
    }


    @Override
    public Single<Response<Void>> getSms (String phoneNumber) {
        SMSRequest smsRequest = new SMSRequest(phoneNumber);
        return networkRepository.newRegister(smsRequest);
    }

    @Override
    public Single<Response<Void>> confirmSms(String phoneNumber, String confirmationCode) {
        // Integer.parseInt throws NumberFormatException synchronously for an empty or non-numeric
        // code, before any Single exists, so the caller must catch it. Leading zeros are lost:
        // "0123" is sent as 123.
        SMSConfirmationRequest smsConfirmationRequest = new SMSConfirmationRequest(phoneNumber, Integer.parseInt(confirmationCode));
        return networkRepository.newRegisterActive(smsConfirmationRequest);
    }
}
