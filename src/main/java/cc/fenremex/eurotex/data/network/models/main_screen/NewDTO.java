/*
 * News item parsed from JSON with a title, text, integer flags and ids, and timestamp strings. The
 * related shop comes from the key "shops" as one ShopByNewsDTO, and images come from "newsimages".
 * Fields are public and also have getters, so either way of reading them works.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("Unused")
public class NewDTO {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    /**
     * shop is only a numeric id, while shopInfo below carries the full shop object from the
     * "shops" key.
     */
    @SerializedName("shop")
    public int shop;
    /**
     * broadcast and notified are ints, not booleans, and this class attaches no meaning to their
     * values.
     */
    @SerializedName("broadcast")
    public int broadcast;
    @SerializedName("notified")
    public int notified;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("time_news")
    public String timeNews;
    @SerializedName("admin")
    public int admin;
    /**
     * A single object even though the key is plural, so a JSON array under "shops" makes Gson fail
     * to parse.
     */
    @SerializedName("shops")
    public ShopByNewsDTO shopInfo;
    /**
     * Starts as an empty list, so getImages() is not null when "newsimages" is absent. An explicit
     * JSON null still replaces it with null.
     */
    @SerializedName("newsimages")
    public List<ImageDTO> images = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getShop() {
        return shop;
    }

    public int getBroadcast() {
        return broadcast;
    }

    public int getNotified() {
        return notified;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getTimeNews() {
        return timeNews;
    }

    public int getAdmin() {
        return admin;
    }

    public List<ImageDTO> getImages() {
        return images;
    }

    public ShopByNewsDTO getShopInfo() {
        return shopInfo;
    }
}
