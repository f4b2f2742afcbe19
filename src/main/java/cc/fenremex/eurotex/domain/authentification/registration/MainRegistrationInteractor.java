package cc.fenremex.eurotex.domain.authentification.registration;

import io.reactivex.Single;

import retrofit2.Response;

/**
 * Sends the profile collected during registration; city and shop are passed on as plain ints.
 */
public interface MainRegistrationInteractor {
    Single<Response<Void>> sendUserData(String phoneNumber, String password, String firstName, String lastName,
                                               String birthDate, int city, int shop, boolean dataPolicy, boolean infoPermission);
}
