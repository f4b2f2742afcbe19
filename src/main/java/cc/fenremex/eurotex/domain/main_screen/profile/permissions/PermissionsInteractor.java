/*
 * Contract for reading, enabling and disabling SMS sending to the user's phone.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.permissions;

import io.reactivex.Single;

import retrofit2.Response;

public interface PermissionsInteractor {
    Single<Boolean> getSMSPermission();

    Single<Response<Void>> unsubscribeSmsSending();

    Single<Response<Void>> subscribeSmsSending();

}
