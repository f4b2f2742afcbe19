/*
 * Outer set-password reply that maps "success". getSuccessResponse() returns null when the JSON
 * lacks "success", and chaining getData() on that result throws NullPointerException.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.registration;

import com.google.gson.annotations.SerializedName;

public class SetPasswordResponse {

    @SerializedName("success")
    SetPasswordSuccessResponse successResponse;

    public SetPasswordSuccessResponse getSuccessResponse() {
        return successResponse;
    }
}
