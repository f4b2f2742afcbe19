/*
 * Request body carrying a phone, a numeric code and a new password. Gson writes the private fields
 * by reflection under the keys phone, code and newPassword, so no getters are needed.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.password_recovery;

public class NewPasswordRequest {
    private String phone;
    /**
     * An int cannot keep leading zeros, so a code typed as 0123 is sent as 123.
     */
    private int code;
    private String newPassword;

    public NewPasswordRequest(String phone, int code, String newPassword) {
        this.phone = phone;
        this.code = code;
        this.newPassword = newPassword;
    }
}
