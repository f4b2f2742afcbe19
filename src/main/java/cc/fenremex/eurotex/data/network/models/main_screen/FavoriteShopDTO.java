/*
 * Shop record read from JSON with contact links, a location, timestamps, images, a nested CityDTO,
 * a favorite flag and a price list, plus one client-side flag. isSubscribed has no annotation and
 * is changed through setSubscribed after parsing. Every other field is read through getters,
 * except vk, which is public. Several keys shared with ShopDTO have different types here: city and
 * shopgroup_id are strings, not ints, so the two classes cannot be swapped.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteShopDTO {
    @SerializedName("id")
    private int id;
    @SerializedName("navigation")
    private String navigation;
    @SerializedName("workingTime")
    private String workingTime;
    @SerializedName("odnoklassniki")
    private String odnoklassniki;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("address")
    private String address;
    /**
     * Plain string, while the "cities" key below holds the nested CityDTO object.
     */
    @SerializedName("city")
    private String city;
    @SerializedName("shopgroup_id")
    private String shopgroupId;
    /**
     * Primitive doubles, so a missing coordinate reads as 0.0 instead of null, and that cannot be
     * told apart from a real zero.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("users_shops")
    private String usersShops;
    @SerializedName("shops_users")
    private String shopsUsers;
    /**
     * Has no initializer, so getImages() returns null, not an empty list, when "images" is absent.
     */
    @SerializedName("images")
    private List<ImageDTO> images;
    @SerializedName("cities")
    private CityDTO cities;
    /**
     * Mapped to the JSON key isFavorite and false when that key is absent.
     */
    @SerializedName("isFavorite")
    private boolean isFavorite;
    /**
     * Follows the same rule as images: null when "prices" is missing.
     */
    @SerializedName("prices")
    private List<PriceDTO> prices;
    @SerializedName("vk")
    public String vk;
    /**
     * Not annotated, so Gson matches only a key named isSubscribed. It defaults to false, and
     * setSubscribed changes it on this object only.
     */
    private boolean isSubscribed;

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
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

    public String getFacebook() {
        return facebook;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getShopgroupId() {
        return shopgroupId;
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

    public String getUsersShops() {
        return usersShops;
    }

    public String getShopsUsers() {
        return shopsUsers;
    }

    public List<ImageDTO> getImages() {
        return images;
    }

    public CityDTO getCities() {
        return cities;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public List<PriceDTO> getPrices() {
        return prices;
    }
}
