/*
 * City entry with an id, a region and a name from JSON, plus a list of shops. toString returns the
 * name, so a city is shown as its name wherever it is turned into text.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityDTO {

    @SerializedName("id")
    public int id;
    @SerializedName("region")
    public int region;
    @SerializedName("name")
    public String name;

    public ArrayList<ShopDTO> shops = new ArrayList<>();

    public int getId() {
        return id;
    }

    public int getRegion() {
        return region;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list, so changes made through it alter this city.
     */
    public ArrayList<ShopDTO> getShops() {
        return shops;
    }

    @Override
    public String toString() {
        return name;
    }
}
