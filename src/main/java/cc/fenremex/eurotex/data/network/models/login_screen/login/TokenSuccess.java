/*
 * Middle login layer that maps "data" to TokenData; it is reached through
 * SuccessLoginResponce.tokenSuccess.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.login;

import com.google.gson.annotations.SerializedName;

public class TokenSuccess {
    @SerializedName("data")
    public TokenData tokenData;
}
