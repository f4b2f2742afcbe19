/*
 * Shop record as it is embedded in a news item (NewDTO.shopInfo). Compared with ShopDTO, it adds
 * is_active as a double and maps price_today to a list of PriceTodayDTO instead of a single int.
 * It has no favorite flag, city object or images. All fields are private and read through getters,
 * and none can be set after parsing.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("Unused")
public class ShopByNewsDTO {

    @SerializedName("id")
    private int id;
    @SerializedName("navigation")
    private String navigation;
    @SerializedName("workingTime")
    private String workingTime;
    @SerializedName("odnoklassniki")
    private String odnoklassniki;
    @SerializedName("vk")
    private String vk;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("address")
    private String address;
    /**
     * Numeric city id, unlike the string city field in FavoriteShopDTO.
     */
    @SerializedName("city")
    private int city;
    @SerializedName("shopgroup_id")
    private int shopGroupId;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * A double, so a JSON value of 1 reads as 1.0, and 0 or a missing key reads as 0.0.
     */
    @SerializedName("is_active")
    private double isActive      ;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * A list with no initializer, so it is null when "price_today" is absent. A plain number under
     * that key fails to parse, unlike in ShopDTO.
     */
    @SerializedName("price_today")
    private List<PriceTodayDTO> priceTodayDTO;

    public double getIsActive() {
        return isActive;
    }

    public List<PriceTodayDTO> getPriceTodayDTO() {
        return priceTodayDTO;
    }

    public int getId() {
        return id;
    }

    public String getNavigation() {
        return navigation;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public String getOdnoklassniki() {
        return odnoklassniki;
    }

    public String getVk() {
        return vk;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getAddress() {
        return address;
    }

    public int getCity() {
        return city;
    }

    public int getShopGroupId() {
        return shopGroupId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
