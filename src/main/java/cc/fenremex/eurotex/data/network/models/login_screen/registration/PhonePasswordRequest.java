/*
 * Reuses SMSRequest's phone field and adds password, so Gson emits both a phone key and a password
 * key. The password is final and is set once in the constructor.
 */
package cc.fenremex.eurotex.data.network.models.login_screen.registration;

import cc.fenremex.eurotex.data.network.models.login_screen.password_recovery.SMSRequest;

public class PhonePasswordRequest extends SMSRequest {
    private final String password;

    public PhonePasswordRequest(String phone, String password) {
        super(phone);
        this.password = password;
    }
}
