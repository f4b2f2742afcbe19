/*
 * Reads the "unread" count. Because it is an int, it stays 0 when the key is absent.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

public class CountResponse {
    @SerializedName("unread")
    int unread;

    public int getUnread() {
        return unread;
    }
}
