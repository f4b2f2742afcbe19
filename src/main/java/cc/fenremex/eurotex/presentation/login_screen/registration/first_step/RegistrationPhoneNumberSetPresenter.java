/*
 * Runs the two network calls of the phone step and turns their results into view commands. getSms
 * and confirmSms subscribe on the io scheduler, observe on the main thread and keep their
 * subscriptions in one CompositeDisposable. An HTTP 200 moves the view on, and any other outcome
 * ends in showToast with a server or exception message. The constructor injects the interactor
 * from an app-level component, and destroy cancels pending calls and releases that component.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.first_step;

import cc.fenremex.eurotex.data.network.models.ErrorResponse;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationPhoneNumberSetInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

import retrofit2.HttpException;

public class RegistrationPhoneNumberSetPresenter extends MvpPresenter<RegistrationPhoneNumberSetView> {

    @Inject
    RegistrationPhoneNumberSetInteractor interactor;
    /**
     * Each subscription is added here so that destroy can cancel calls that are still in flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RegistrationPhoneNumberSetPresenter(){
        // Injection happens here, so interactor is already set by the time getSms or confirmSms
        // can be called.
        EurotexApp.getInstance().plusRegistrationPhoneNumberSetComponent().inject(this);
    }

    public void getSms(String phoneNumber){
        compositeDisposable.add(interactor.getSms(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only status 200 counts as success. Any other code the stream delivers, such
                    // as 201 or 400, takes the error-body path.
                    if(response.raw().code() == 200) {
                        getViewState().prepareToSetCode();
                    }
                    else {
                        // The error body is read as JSON into ErrorResponse and its errorData
                        // message is shown. A missing body, malformed JSON or absent errorData
                        // throws, and the catch records that and toasts the exception's message.
                        try {
                            Gson g = new Gson();
                            ErrorResponse errorResponse = g.fromJson(response.errorBody().string(),
                                    ErrorResponse.class);
                            getViewState().showToast(errorResponse.getErrorData().getMessage());
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            getViewState().showToast(e.getMessage());
                        }
                    }
                }, throwable -> {
                    try {
                        // An HttpException shows the server's message. Any other throwable is
                        // recorded and its own message shown.
                        if (throwable instanceof HttpException) {

                            // Recorded before parsing, so the HTTP failure reaches Crashlytics
                            // even if reading its body then fails.
                            FirebaseCrashlytics.getInstance().recordException(throwable);

                            HttpException exception = (HttpException)throwable;
                            Gson g = new Gson();
                            // exception.response() holds the failed Retrofit response, and its
                            // body is parsed the same way as in the success handler.
                            ErrorResponse errorResponse = g.fromJson(exception.response().errorBody().string(),
                                    ErrorResponse.class);
                            getViewState().showToast(errorResponse.getErrorData().getMessage());
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                            getViewState().showToast(throwable.getMessage());
                        }
                    } catch (Exception e) {
                        // Catches failures in reading or parsing the HttpException body. The
                        // original throwable is already recorded, and this records the parsing
                        // error as well.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        getViewState().showToast(e.getMessage());
                    }
                }));
    }

    public void confirmSms(String phoneNumber, String code){
        // Same flow as getSms, except that a 200 calls registrationContinue so the parent fragment
        // moves to the next step.
        compositeDisposable.add(interactor.confirmSms(phoneNumber, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.raw().code() == 200) {
                        getViewState().registrationContinue();
                    }
                    else {
                        try {
                            Gson g = new Gson();
                            ErrorResponse errorResponse = g.fromJson(response.errorBody().string(),
                                    ErrorResponse.class);
                            getViewState().showToast(errorResponse.getErrorData().getMessage());
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            getViewState().showToast(e.getMessage());
                        }
                    }
                }, throwable -> {
                    try {
                        if (throwable instanceof HttpException) {

                            FirebaseCrashlytics.getInstance().recordException(throwable);

                            HttpException exception = (HttpException)throwable;
                            Gson g = new Gson();
                            ErrorResponse errorResponse = g.fromJson(exception.response().errorBody().string(),
                                    ErrorResponse.class);
                            getViewState().showToast(errorResponse.getErrorData().getMessage());
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                            getViewState().showToast(throwable.getMessage());
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        getViewState().showToast(e.getMessage());
                    }
                }));
    }

    public void destroy(){
        // clear cancels pending requests but keeps the container usable, unlike dispose, after
        // which any added subscription would be disposed at once.
        compositeDisposable.clear();
        EurotexApp.getInstance().clearRegistrationPhoneNumberSetComponent();
    }

}
