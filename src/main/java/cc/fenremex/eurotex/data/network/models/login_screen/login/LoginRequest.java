package cc.fenremex.eurotex.data.network.models.login_screen.login;

import cc.fenremex.eurotex.data.network.models.login_screen.registration.PhonePasswordRequest;

/**
 * Serialized as {"phone": ..., "password": ...}, like the registration request it extends.
 */
public class LoginRequest extends PhonePasswordRequest {

    public LoginRequest(String login, String password) {
        super(login, password);
    }
}
