/*
 * Daily price entry with a numeric id, a shop id, a day, a price and two timestamp strings.
 * ShopByNewsDTO holds a list of these under "price_today".
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

public class PriceTodayDTO {
    @SerializedName("id")
    public int id;
    @SerializedName("shop_id")
    public int shopId;
    /**
     * Stored exactly as received; this class fixes no meaning for its values.
     */
    @SerializedName("day")
    public int day;
    /**
     * An int, so a fractional price such as 10.5 in the JSON makes Gson's int parsing fail instead
     * of rounding.
     */
    @SerializedName("price")
    public int price;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    public int getId() {
        return id;
    }

    public int getShopId() {
        return shopId;
    }

    public int getDay() {
        return day;
    }

    public int getPrice() {
        return price;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
