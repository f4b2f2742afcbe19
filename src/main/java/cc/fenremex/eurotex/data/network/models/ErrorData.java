/*
 * Holds the message string from a server error body, which Gson fills from the JSON key "message".
 */
package cc.fenremex.eurotex.data.network.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("Unused")
public class ErrorData {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
