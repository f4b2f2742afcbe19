/*
 * Review of a shop with text, a city, a shop id, two integer scores, a creation time, and author
 * and reply objects, plus an optional link back to a ShopDTO. The shop field is not part of the
 * JSON mapping; it is attached afterwards with setShop, so a review and its shop can point at each
 * other.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

public class ShopRateDTO {
    /**
     * id is a string here, although shopId is an int.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;
    @SerializedName("city")
    private String city;
    @SerializedName("shop_id")
    private int shopId;
    @SerializedName("shop_score")
    private int shopScore;
    @SerializedName("service_score")
    private int serviceScore;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("user")
    private UserDTO user;
    @SerializedName("reply")
    private ReplyDTO reply;
    /**
     * Not annotated and stays null until setShop is called.
     */
    private ShopDTO shop;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getCity() {
        return city;
    }

    public int getShopId() {
        return shopId;
    }

    public int getShopScore() {
        return shopScore;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public UserDTO getUser() {
        return user;
    }

    public ReplyDTO getReply() {
        return reply;
    }

    public ShopDTO getShop() {
        return shop;
    }

    public void setShop(ShopDTO shop) {
        this.shop = shop;
    }
}
