/*
 * Runs the login screen's logic. It sends the login through the injected LoginInteractor on an IO
 * thread, saves the returned token, and then tells the view to open the main screen or show an
 * error message. It also passes the phone and password text streams to the interactor and forwards
 * each resulting enable flag to the send button. Every subscription goes into one
 * CompositeDisposable. destroy() clears that container and also releases the login DI component
 * that the constructor created.
 */
package cc.fenremex.eurotex.presentation.login_screen.login;

import cc.fenremex.eurotex.data.network.models.ErrorResponse;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.authentification.login.LoginInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class LoginPresenter extends MvpPresenter<LoginScreenView> {

    @Inject
    LoginInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The listening to the current view's fields; a new view's fields replace it.
     */
    private Disposable fieldsDisposable;

    public LoginPresenter() {
        // Injection happens in the constructor, so interactor is set before any other method can
        // run. destroy() releases the component created here.
        EurotexApp.getInstance().plusLoginComponent().inject(this);
    }

    public void login(String phone, String password) {
        compositeDisposable.add(
                interactor.login(phone, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(loginResponse -> saveToken(loginResponse.tokenSuccess.tokenData.token))
                        .subscribe(loginResponse -> getViewState().showMainActivity(), e -> {
                            // HttpException shows the server's message. Any other error is
                            // recorded and its own message shown.
                            try {
                                if (e instanceof HttpException) {
                                    FirebaseCrashlytics.getInstance().recordException(e);

                                    HttpException exception = (HttpException) e;
                                    // The server's error body is read as JSON into ErrorResponse.
                                    // If reading or parsing throws, the catch below records that
                                    // exception and shows its message instead.
                                    ResponseBody responseBody = exception.response().errorBody();
                                    ErrorResponse errorResponse = new Gson().fromJson(responseBody.string(),
                                            ErrorResponse.class);
                                    showMessage(errorResponse.getErrorData().getMessage());
                                } else {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    showMessage(e.getMessage());
                                }
                            } catch (Exception exception) {
                                FirebaseCrashlytics.getInstance().recordException(exception);

                                showMessage(exception.getMessage());
                            }
                        }));
    }

    private void saveToken(String token) {
        compositeDisposable.add(
                interactor.saveToken(token)
                        .subscribe(() -> {
                        }, e -> {
                        })
        );
    }

    private void showMessage(String message) {
        getViewState().showMessage(message);
    }

    public void destroy() {
        // clear() disposes every subscription added so far but leaves the container usable.
        compositeDisposable.clear();
        EurotexApp.getInstance().clearLoginComponent();
    }

    public void listenFields(Observable<TextViewTextChangeEvent> phoneObservable,
                             Observable<TextViewTextChangeEvent> passwordObservable) {
        // remove() also disposes the old subscription, so when the fragment creates a new view,
        // the old view's fields stop driving the button.
        if (fieldsDisposable != null) compositeDisposable.remove(fieldsDisposable);
        fieldsDisposable = interactor.controlSendButton(phoneObservable, passwordObservable)
                .subscribe(enable -> getViewState().setEnableSendButton(enable),
                        throwable -> showMessage(throwable.getMessage()));
        compositeDisposable.add(fieldsDisposable);
    }
}
