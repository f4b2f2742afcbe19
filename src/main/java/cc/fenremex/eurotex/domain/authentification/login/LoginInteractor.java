/*
 * Contract for the login screen's logic: it sends the credentials, decides from the two text
 * fields whether the send button is enabled, and stores the token that comes back.
 */
package cc.fenremex.eurotex.domain.authentification.login;

import cc.fenremex.eurotex.data.network.models.login_screen.login.SuccessLoginResponce;

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface LoginInteractor {
    Single<SuccessLoginResponce> login(String login, String pass);
    Observable<Boolean> controlSendButton(Observable<TextViewTextChangeEvent> loginText,
                                          Observable<TextViewTextChangeEvent> passwordText);
    Completable saveToken(String token);
}
