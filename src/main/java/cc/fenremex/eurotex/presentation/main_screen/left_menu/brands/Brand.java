/*
 * Immutable brand record built from JSON: the constructor reads id, name, logo, description, site
 * and source, and inflate turns an array of such objects into a Brand array of the same length and
 * order.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.brands;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class Brand implements Serializable {
    
    public final int id;
    public final String name;
    public final String logo;
    public final String description;
    public final String site;
    public final String source;
    public final Date updatedAt;
    public final Date createdAt;

    /**
     * A missing key or a non-numeric id makes the org.json getters throw, so one bad entry makes
     * inflate fail for the whole array.
     */
    public Brand(JSONObject json) throws Exception {
        id = json.getInt("id");
        name = json.getString("name");
        logo = json.getString("logo");
        description = json.getString("description");
        site = json.getString("site");
        source = json.getString("source");
        // dates are not read from the JSON
        updatedAt = null;
        createdAt = null;
    }

    public static Brand[] inflate(JSONArray arr) throws Exception {
        int count = arr.length();
        Brand[] brands = new Brand[count];
        for (int i = 0; i < count; i++) brands[i] = new Brand(arr.getJSONObject(i));
        return brands;
    }
    
}
