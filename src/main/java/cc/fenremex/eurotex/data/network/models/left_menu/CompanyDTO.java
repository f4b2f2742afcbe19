/*
 * Holds one company entry as Gson reads it from the title, url and text keys; each field stays
 * null when its key is absent.
 */
package cc.fenremex.eurotex.data.network.models.left_menu;

import com.google.gson.annotations.SerializedName;

public class CompanyDTO {
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("text")
    private String text;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }
}
