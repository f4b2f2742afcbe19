/*
 * One image entry holding a url, an id, the owning shop's id and two timestamp strings, all public
 * and also exposed by getters. It is the element type of the image lists in ShopDTO,
 * FavoriteShopDTO and NewDTO.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ImageDTO {
    @SerializedName("url")
    public String url;
    @SerializedName("id")
    public int id;
    /**
     * Holds the shop's numeric id, not a ShopDTO object.
     */
    @SerializedName("shop")
    public int shop;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    public int getId() {
        return id;
    }

    public int getShop() {
        return shop;
    }

    public String getUrl() {
        return url;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
