/*
 * Shop record from JSON with contact links, coordinates, a single today's price, a favorite flag,
 * a nested CityDTO and images, plus a list of ShopRateDTO reviews that the client fills itself.
 * CityDTO in turn holds a list of ShopDTO, so the two types nest each other. toString returns the
 * address, so a shop is shown as its address wherever it becomes text. After parsing, isFavorite
 * and the review list are the only state that can change.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ShopDTO {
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
    @SerializedName("city")
    private int city;
    @SerializedName("shopgroup_id")
    private int shopGroupId;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * A single int here, while ShopByNewsDTO maps the same key to a list. It is 0 when absent.
     */
    @SerializedName("price_today")
    private int priceToday;
    @SerializedName("isFavorite")
    private boolean isFavorite;
    @SerializedName("cities")
    private CityDTO cities;
    /**
     * Empty by default, so getImages() returns an empty list when "images" is missing.
     */
    @SerializedName("images")
    private List<ImageDTO> images = new ArrayList<>();
    private List<ShopRateDTO> shopRateDTOS = new ArrayList<>();

    /**
     * Returns the live list, so callers that add to it go around addShopRateDTO.
     */
    public List<ShopRateDTO> getShopRateDTOS() {
        return shopRateDTOS;
    }

    public void addShopRateDTO(ShopRateDTO dto) {
        shopRateDTOS.add(dto);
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

    public int getPriceToday() {
        return priceToday;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public CityDTO getCities() {
        return cities;
    }

    public List<ImageDTO> getImages() {
        return images;
    }

    @Override
    public String toString() {
        return address;
    }

    /**
     * Changes only this object and sends nothing to the server.
     */
    public void setFavorite(boolean favorite) {
        this.isFavorite = favorite;
    }
}
