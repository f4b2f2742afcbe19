/*
 * Innermost login layer. token holds the string under "data"."token", or null when that key is
 * absent.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.login;

import com.google.gson.annotations.SerializedName;

public class TokenData {
    @SerializedName("token")
    public String token;
}
