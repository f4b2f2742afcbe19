/*
 * Contract for loading the signed-in user's detailed profile and sending an edited copy of it
 * back, each delivered as a single asynchronous result.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.edit_profile_information;

import cc.fenremex.eurotex.data.network.models.main_screen.UserDetailInformationRequest;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;

import io.reactivex.Single;

import retrofit2.Response;

public interface EditProfileInformationInteractor {

    Single<Response<Void>> sendUserData(UserDetailInformationRequest userForPatch);

    Single<UserInformationResponse> getDetailUserData();

}
