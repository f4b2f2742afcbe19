/*
 * Adds the numeric code to the inherited phone. Gson serializes superclass fields too, so the
 * output has the keys phone and code.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.password_recovery;

public class SMSConfirmationRequest extends SMSRequest {
    int code;

    public SMSConfirmationRequest(String phone, int code) {
        super(phone);
        this.code = code;
    }
}
