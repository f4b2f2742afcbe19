/*
 * Reply to a phone-number check, holding errorId, isInBlacklist and the number itself.
 * isInBlacklist is an int flag, not a boolean, and both ints read as 0 when their keys are
 * missing.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("Unused")
public class SMSPermissionResponce {

    @SerializedName("errorId")
    private int errorId;
    @SerializedName("isInBlacklist")
    private int isInBlacklist;
    @SerializedName("number")
    private String number;

    public int getErrorId() {
        return errorId;
    }

    public int getIsInBlacklist() {
        return isInBlacklist;
    }

    public String getNumber() {
        return number;
    }
}
