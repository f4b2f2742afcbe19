/*
 * Base request body with a single phone field, serialized under the key phone. Subclasses add
 * their own fields next to it.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.password_recovery;

public class SMSRequest {
    String phone;

    public SMSRequest(String phone) {
        this.phone = phone;
    }
}
