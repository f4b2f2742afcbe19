/*
 * Innermost layer of the set-password reply, holding message and token. It is reached as
 * SetPasswordResponse.getSuccessResponse().getData(), and either string is null if its key is
 * missing.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.registration;

import com.google.gson.annotations.SerializedName;

public class SetPasswordData {

    @SerializedName("message")
    String message;

    @SerializedName("token")
    String token;

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }
}
