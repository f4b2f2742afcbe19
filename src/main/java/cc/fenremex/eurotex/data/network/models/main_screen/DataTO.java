/*
 * Maps the "data" array to regionList, which is null rather than empty when the key is missing.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataTO {
    @SerializedName("data")
    public List<RegionDTO> regionList;

}
