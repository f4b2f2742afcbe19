/*
 * Middle set-password layer that maps "data" to SetPasswordData. getData() returns null when that
 * key is absent.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.registration;

import com.google.gson.annotations.SerializedName;

public class SetPasswordSuccessResponse {

    @SerializedName("data")
    SetPasswordData data;

    public SetPasswordData getData() {
        return data;
    }
}
