/*
 * Wraps the "error" object of a failed response. getErrorData() returns null when the JSON has no
 * "error" key.
 */
package cc.fenremex.eurotex.data.network.models;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("error")
    private ErrorData errorData;

    public ErrorData getErrorData() {
        return errorData;
    }
}
