/*
 * Sends the registration data through an injected interactor and reports the outcome to the view.
 * The constructor builds a registration component on the app object and injects the interactor
 * from it. `destroy` later clears that component and cancels open requests, so the two calls
 * bracket the presenter's life. Each request runs on the IO scheduler and its result is handled on
 * the main thread. A successful response opens the main screen. A failed response or error has its
 * JSON error body read into `ErrorResponse`, whose message is shown as a toast. If parsing fails,
 * the exception is recorded in Crashlytics and its message is shown instead.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration;

import cc.fenremex.eurotex.data.network.models.ErrorResponse;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.authentification.registration.MainRegistrationInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

import retrofit2.HttpException;

public class MainRegistrationPresenter extends MvpPresenter<MainRegistrationView> {

    @Inject
    MainRegistrationInteractor interactor;

    /**
     * Collects every request's subscription so `destroy` can cancel any still running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MainRegistrationPresenter() {
        // Injection must happen here, before `sendUserData`, because `interactor` is null until
        // this call sets it.
        EurotexApp.getInstance().plusMainRegistrationComponent().inject(this);
    }

    public void sendUserData(String phone, String password, String firstName, String lastName, String birthDate, int city, int storeId, boolean dataPolicy, boolean infoPermission) {
        compositeDisposable.add(interactor.sendUserData(phone, password, firstName, lastName, birthDate, city, storeId, dataPolicy, infoPermission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()){
                        getViewState().openMainScreen();
                    } else {
                        try {
                            // Reading the body with `string()` consumes it. The catch also covers
                            // a null error body, malformed JSON or missing error data, all of
                            // which end here as exceptions.
                            ErrorResponse error = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);
                            getViewState().showToast(error.getErrorData().getMessage());
                        } catch (Exception e){
                            FirebaseCrashlytics.getInstance().recordException(e);
                            getViewState().showToast(e.getMessage());
                        }} },
                        error -> {
                            try {
                                // HTTP errors are parsed and shown. Other errors are recorded
                                // and their own message shown.
                                if (error instanceof HttpException) {
                                    // HTTP errors are recorded in Crashlytics even when their body
                                    // parses and its message is shown.
                                    FirebaseCrashlytics.getInstance().recordException(error);
                                    HttpException exception = (HttpException) error;
                                    // Reads the error body from the exception's response the same
                                    // way as the non-success branch above.
                                    ErrorResponse errors = new Gson().fromJson(exception.response().errorBody().string(), ErrorResponse.class);
                                    getViewState().showToast(errors.getErrorData().getMessage());
                                } else {
                                    FirebaseCrashlytics.getInstance().recordException(error);
                                    getViewState().showToast(error.getMessage());
                                }
                            } catch (Exception e){
                                // A failure while parsing the error body falls back to the parse
                                // exception's own message.
                                FirebaseCrashlytics.getInstance().recordException(e);
                                getViewState().showToast(e.getMessage());
                            }
                }
                )
        );
    }

    public void destroy() {
        // `clear` disposes all current subscriptions but leaves the container usable, unlike
        // `dispose`.
        compositeDisposable.clear();
        EurotexApp.getInstance().clearMainRegistrationComponent();
    }
}
