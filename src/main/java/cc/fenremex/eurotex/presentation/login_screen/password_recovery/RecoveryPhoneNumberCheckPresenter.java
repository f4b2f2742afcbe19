/*
 * Drives the phone-check page: getSms and confirmSms each run an interactor request on the io
 * scheduler and handle the result on the main thread. A status of 200 moves the view on through
 * prepareToSetCode or continueRecovery. Any other status, or a thrown HttpException, has its error
 * body parsed as ErrorResponse JSON, and its message is shown as a toast. Thrown errors and parse
 * failures are recorded in Crashlytics. Subscriptions gather in one CompositeDisposable, which
 * destroy clears while releasing the injection component.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import cc.fenremex.eurotex.data.network.models.ErrorResponse;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoveryPhoneNumberCheckInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

import retrofit2.HttpException;

public class RecoveryPhoneNumberCheckPresenter extends MvpPresenter<RecoveryPhoneNumberCheckView> {

    /**
     * Holds every request's subscription so that destroy can dispose the ones still pending in one
     * step.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    RecoveryPhoneNumberCheckInteractor interactor;

    public RecoveryPhoneNumberCheckPresenter() {

        // Injection runs in the constructor, so interactor is set before getSms or confirmSms can
        // be called.
        EurotexApp.getInstance().plusRecoveryPhoneNumberCheckComponent().inject(this);
    }

    public void getSms(String phone) {
        compositeDisposable.add(interactor.getSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSmsResponse -> {
                            // raw().code() is the HTTP status, and only exactly 200 counts as
                            // success. So 201 or 204, for example, takes the error branch and
                            // tries to parse an error body.
                            if (getSmsResponse.raw().code() == 200) {
                                // getViewState() returns the recording view state, so a result
                                // that arrives while no fragment is attached is kept or dropped by
                                // that command's strategy.
                                getViewState().prepareToSetCode();
                            } else {
                                try {
                                    Gson gson = new Gson();
                                    // Malformed JSON, an empty body or a missing errorData throws
                                    // here or on the next line. The catch then records it and
                                    // shows the exception message.
                                    ErrorResponse errorResponse = gson.fromJson(getSmsResponse.errorBody().string(), ErrorResponse.class);
                                    getViewState().showToast(errorResponse.getErrorData().getMessage());
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);

                                    getViewState().showToast(e.getMessage());
                                }
                            }
                        }
                        , throwable -> {
                            try {
                                // Failures that are not HttpException are recorded and show
                                // their own message.
                                if (throwable instanceof HttpException) {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);

                                    // The exception carries the failed response, whose error body
                                    // is parsed as in the non-200 branch.
                                    HttpException exception = (HttpException) throwable;
                                    Gson gson = new Gson();

                                    ErrorResponse errorResponse = gson.fromJson(exception.response().errorBody().string(), ErrorResponse.class);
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

    public void confirmSms(String phone, String code) {

        // Same flow as getSms, but a 200 status calls continueRecovery, which moves the parent
        // pager to page 1.
        compositeDisposable.add(interactor.confirmSms(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response.raw().code() == 200) {
                                getViewState().continueRecovery();
                            } else {
                                try {
                                    Gson gson = new Gson();
                                    ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                    getViewState().showToast(errorResponse.getErrorData().getMessage());
                                } catch (Exception e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);

                                    getViewState().showToast(e.getMessage());
                                }
                            }
                        }
                        , throwable -> {
                            try {
                                if (throwable instanceof HttpException) {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);

                                    HttpException exception = (HttpException) throwable;
                                    Gson gson = new Gson();

                                    ErrorResponse errorResponse = gson.fromJson(exception.response().errorBody().string(), ErrorResponse.class);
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

    public void destroy() {
        // clear disposes each pending subscription and keeps the container usable, so no late
        // result reaches the view state.
        compositeDisposable.clear();
        EurotexApp.getInstance().clearRecoveryPhoneNumberCheckComponent();
    }
}
