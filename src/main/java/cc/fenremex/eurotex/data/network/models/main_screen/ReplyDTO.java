/*
 * Holds a reply's id and text as Gson reads them from the id and text keys; either stays null when
 * absent.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

/**
 * A shop's answer to a review.
 */
public class ReplyDTO {
    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
