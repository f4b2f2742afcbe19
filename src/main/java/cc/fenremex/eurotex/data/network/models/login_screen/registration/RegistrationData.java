/*
 * Maps message and token from a registration reply. There are no getters, so only code in the same
 * package can read the package-private fields.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.registration;

import com.google.gson.annotations.SerializedName;

public class RegistrationData {
    @SerializedName("message")
    String message;

    @SerializedName("token")
    String token;
}
