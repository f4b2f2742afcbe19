/*
 * Gson target for the reply to getSubscribedStoresList; each field maps to the JSON key named in
 * its annotation.
 */
package cc.fenremex.eurotex.data.network;

import cc.fenremex.eurotex.data.network.models.main_screen.SubscribedShop;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubscribedShopsResponse {

    @SerializedName("errorId")
    private int errorId;
    @SerializedName("number")
    private String number;
    @SerializedName("countRow")
    private int countRow;
    /**
     * Starts empty, so a reply without listRow yields an empty list, though an explicit JSON null
     * replaces it. countRow is never checked against the list's size.
     */
    @SerializedName("listRow")
    private List<SubscribedShop> listRow = new ArrayList<>();

    public int getCountRow() {return this.countRow;}

    public void setCountRow(int countRow) {this.countRow = countRow;}

    public int getErrorId() {return this.errorId;}

    public void setErrorId(int errorId) {this.errorId = errorId;}

    public List<SubscribedShop> getListRow() {return this.listRow;}

    public void setListRow(List<SubscribedShop> listRow) {this.listRow = listRow;}

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
