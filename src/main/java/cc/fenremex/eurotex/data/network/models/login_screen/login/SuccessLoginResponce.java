/*
 * Top of the login reply chain, which runs "success", then "data", then "token". Each level is
 * null if its key is missing.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.login;

import com.google.gson.annotations.SerializedName;

public class SuccessLoginResponce {
    @SerializedName("success")
    public TokenSuccess tokenSuccess;
}
