/*
 * Price entry for one shop on one day, the element type of FavoriteShopDTO's price list. id and
 * shop id are kept as strings, and day and price as ints. PriceTodayDTO maps the same keys but
 * uses ints for id and shop_id.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

public class PriceDTO {
    @SerializedName("id")
    String id;
    @SerializedName("shop_id")
    String shopId;
    @SerializedName("day")
    int day;
    /**
     * Primitive, so a missing price reads as 0.
     */
    @SerializedName("price")
    int price;

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public int getDay() {
        return day;
    }

    public int getPrice() {
        return price;
    }
}
