/*
 * Implements the login screen's logic on top of the network repository and the preferences helper.
 * login wraps the credentials in a request and returns the server's Single unchanged.
 * controlSendButton turns two streams of text-change events into one stream of enable flags.
 * saveToken holds back the preferences write until the returned Completable is subscribed, and the
 * write runs again on each subscription.
 */
package cc.fenremex.eurotex.domain.authentification.login;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.models.login_screen.login.LoginRequest;
import cc.fenremex.eurotex.data.network.models.login_screen.login.SuccessLoginResponce;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;

import javax.inject.Inject;

public class LoginInteractorImpl implements LoginInteractor {

    private final NetworkRepository networkRepository;
    private final PrefsHelper prefsHelper;

    @Inject
    LoginInteractorImpl(NetworkRepository networkRepository, PrefsHelper prefsHelper) {
        this.networkRepository = networkRepository;
        this.prefsHelper = prefsHelper;
    }

    @Override
    public Single<SuccessLoginResponce> login(String login, String pass) {
        return networkRepository.sendLogin(new LoginRequest(login, pass));
    }

    @Override
    public Observable<Boolean> controlSendButton(Observable<TextViewTextChangeEvent> loginText,
                                                 Observable<TextViewTextChangeEvent> passwordText) {
        // Both inputs start with an empty string, so combineLatest emits false at once instead of
        // waiting for both fields to change. For example, typing "a" only in login still yields
        // false until the password is also non-empty.
        return Observable.combineLatest(loginText.compose(getChangedTextTransformer()),
                passwordText.compose(getChangedTextTransformer()),
                (login, pass) -> !login.isEmpty() && !pass.isEmpty());
    }

    @Override
    public Completable saveToken(String token) {
        return Completable.fromAction(() -> prefsHelper.setToken(token));
    }

    private ObservableTransformer<TextViewTextChangeEvent, String> getChangedTextTransformer() {
        return events -> events
                .map(event -> event.getText().toString())
                .startWith("");
    }
}
