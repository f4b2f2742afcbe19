package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the SMS service's subscription list.
 */
public class SubscribedShop {
    @SerializedName("smartphoneShopId")
    private String smartphoneShopId;

    public String getSmartphoneShopId() {
        return smartphoneShopId;
    }
}
