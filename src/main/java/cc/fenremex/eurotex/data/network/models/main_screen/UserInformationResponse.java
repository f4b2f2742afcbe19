/*
 * Holds the user profile returned by the server, filled by Gson. Gson matches each JSON key named
 * in @SerializedName to the field under it and sets that field by reflection, since the class has
 * no setters and no constructor. Callers then read the values through the plain getters, which
 * return each field unchanged.
 */
package cc.fenremex.eurotex.data.network.models.main_screen;

import com.google.gson.annotations.SerializedName;

public class UserInformationResponse {

    @SerializedName("id")
    String id;

    @SerializedName("firstName")
    String firstName;

    @SerializedName("lastName")
    String lastName;

    @SerializedName("sex")
    String sex;

    /**
     * Read as a nested JSON object into CityDTO rather than as a string; if the key is absent or
     * null, the field stays null.
     */
    @SerializedName("city")
    CityDTO city;

    /**
     * The Java name mirrors the JSON key exactly, spelling included, so the field can be renamed
     * only while the annotation keeps "referal_code".
     */
    @SerializedName("referal_code")
    String referal_code;

    @SerializedName("birthday")
    String birthday;

    @SerializedName("family")
    String family;

    @SerializedName("phone")
    String phone;

    @SerializedName("kids")
    String kids;

    @SerializedName("profession")
    String profession;

    @SerializedName("hobby")
    String hobby;

    @SerializedName("size")
    String size;

    @SerializedName("style")
    String style;

    @SerializedName("token_apns")
    String token_apns;

    @SerializedName("time_zone")
    String time_zone;

    @SerializedName("bonus_card_name")
    String bonus_card_name;

    /**
     * The bonus amounts, counts and dates are all declared as String, so Gson keeps them as text
     * and any arithmetic or date comparison needs the caller to parse them first.
     */
    @SerializedName("bonus_available")
    String bonus_available;

    @SerializedName("bonus_purchased_total")
    String bonus_purchased_total;

    @SerializedName("bonus_purchases_to_next")
    String bonus_purchases_to_next;

    @SerializedName("bonus_expiration_amount")
    String bonus_expiration_amount;

    @SerializedName("bonus_expiration_date")
    String bonus_expiration_date;

    @SerializedName("bonus_next_card_name")
    String bonus_next_card_name;

    @SerializedName("updated_at")
    String updated_at;

    @SerializedName("mac")
    String mac;

    @SerializedName("version")
    String version;

    /**
     * None of the getters check for null: any key missing from the response comes back as null, so
     * callers must guard each value they use.
     */
    public CityDTO getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSex() {
        return sex;
    }

    public String getReferal_code() {
        return referal_code;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getFamily() {
        return family;
    }

    public String getKids() {
        return kids;
    }

    public String getProfession() {
        return profession;
    }

    public String getHobby() {
        return hobby;
    }

    public String getSize() {
        return size;
    }

    public String getStyle() {
        return style;
    }

    public String getToken_apns() {
        return token_apns;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public String getBonus_card_name() {
        return bonus_card_name;
    }

    public String getBonus_available() {
        return bonus_available;
    }

    public String getBonus_purchased_total() {
        return bonus_purchased_total;
    }

    public String getBonus_purchases_to_next() {
        return bonus_purchases_to_next;
    }

    public String getBonus_expiration_amount() {
        return bonus_expiration_amount;
    }

    public String getBonus_expiration_date() {
        return bonus_expiration_date;
    }

    public String getBonus_next_card_name() {
        return bonus_next_card_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getMac() {
        return mac;
    }

    public String getVersion() {
        return version;
    }
}
