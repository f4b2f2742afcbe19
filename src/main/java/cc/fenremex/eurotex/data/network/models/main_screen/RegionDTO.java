/*
 * Holds a region's id, name and list of cities as Gson reads them.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RegionDTO {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    /**
     * Starts as an empty list, so it is not null when the JSON omits the cities key.
     */
    @SerializedName("cities")
    public List<CityDTO> citiesList = new ArrayList<>();
}
