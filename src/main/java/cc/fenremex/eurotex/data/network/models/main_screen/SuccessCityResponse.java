/*
 * Outer city reply: "success" holds a DataTO, whose regionList carries the region array.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

public class SuccessCityResponse {
    @SerializedName("success")
    public DataTO dataTO;
}
