/*
 * Shop summary with an id, an address and a double score, plus a list of reviews that the client
 * fills itself.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ShopScoreDTO {
    @SerializedName("id")
    private int id;
    @SerializedName("address")
    private String address;
    @SerializedName("score")
    private double score;
    /**
     * Not mapped by an annotation and empty until addShopRateDTO is called, unless the JSON has a
     * key with exactly this field name.
     */
    private List<ShopRateDTO> shopRateDTOS = new ArrayList<>();

    public List<ShopRateDTO> getShopRateDTOS() {
        return shopRateDTOS;
    }

    /**
     * Appends every element of the given list. Duplicates are kept, and a null list throws
     * NullPointerException.
     */
    public void addShopRateDTO(List<ShopRateDTO> rateDTO) {
        shopRateDTOS.addAll(rateDTO);
    }

    public int getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public double getScore() {
        return score;
    }
}
