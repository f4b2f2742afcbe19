/*
 * Sends password recovery SMS requests and confirmations through the network repository. It
 * returns raw Retrofit responses and leaves any check of the HTTP status to the caller.
 */
package cc.fenremex.eurotex.domain.authentification.recovery_password;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.login_screen.password_recovery.SMSConfirmationRequest;
import cc.fenremex.eurotex.data.network.models.login_screen.password_recovery.SMSRequest;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.Response;

public class RecoveryPhoneNumberCheckInteractorImpl implements RecoveryPhoneNumberCheckInteractor {

    private final NetworkRepository networkRepository;

    @Inject
    public RecoveryPhoneNumberCheckInteractorImpl(NetworkRepository networkRepository) {
        this.networkRepository = networkRepository;
    }

    @Override
    public Single<Response<Void>> getSms(String phoneNumber) {
        return networkRepository.sendSMSRequest(new SMSRequest(phoneNumber));
    }

    @Override
    public Single<Response<Void>> confirmSms(String phoneNumber, String smsCode) {
        // smsCode is parsed while the request is built, before any subscription. A non-numeric
        // code therefore throws NumberFormatException from this method rather than as a Single
        // error, and "0123" is sent as 123.
        return networkRepository.sendSMSConfirmation(new SMSConfirmationRequest(phoneNumber,
                Integer.parseInt(smsCode)));
    }
}
