/*
 * Declares the profile operations: fetching user details from the network or a cached display
 * name, logging out with a raw HTTP response, and two unread counters.
 */
package cc.fenremex.eurotex.domain.main_screen.profile;

import cc.fenremex.eurotex.data.network.models.main_screen.CountResponse;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;

import io.reactivex.Single;

import retrofit2.Response;

public interface ProfileBaseInformationInteractor {
    Single<UserInformationResponse> getUserInfoNetwork();
    Single<String> getUserInfo();
    Single<Response<Void>> sendLogout();
    Single<CountResponse> getUnreadPushesCount();
    Single<CountResponse> getUnreadCommentAnswersCount();
}
