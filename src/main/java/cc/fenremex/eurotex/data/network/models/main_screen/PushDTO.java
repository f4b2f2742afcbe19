/*
 * Holds one push notification as Gson reads it: id, text, the creation time from created_at and
 * the read state from is_readed.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

public class PushDTO {
    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;
    @SerializedName("created_at")
    public String createdAt;
    /**
     * 1 once the push has been read.
     */
    @SerializedName("is_readed")
    private int isReaded;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the stored int as is, not a boolean, so callers compare it with 1 themselves.
     */
    public int isReaded() {
        return isReaded;
    }
}
