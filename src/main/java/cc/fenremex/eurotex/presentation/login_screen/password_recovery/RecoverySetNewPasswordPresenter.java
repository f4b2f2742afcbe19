/*
 * Sends the new password through the injected interactor and turns the outcome into view commands.
 * The constructor gets a recovery component from EurotexApp and injects the interactor, so it is
 * set before setNewPassword runs. destroy cancels pending subscriptions, then clears that
 * component. Results go to getViewState(), so they are held until a view attaches.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import cc.fenremex.eurotex.data.network.models.ErrorResponse;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoverySetNewPasswordInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

import retrofit2.HttpException;

public class RecoverySetNewPasswordPresenter extends MvpPresenter<RecoverySetNewPasswordView> {
    @Inject
    RecoverySetNewPasswordInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RecoverySetNewPasswordPresenter() {
        EurotexApp.getInstance()
                .plusRecoverySetNewPasswordComponent()
                .inject(this);
    }

    public void setNewPassword(String phone, String code, String password) {
        // The call runs on the io scheduler and results come back on the main thread, where view
        // commands are issued; the disposable is kept so destroy can cancel it.
        compositeDisposable.add(interactor.setNewPassword(phone, code, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getViewState().goToMainScreen();
                        }, throwable -> {
                            try {
                                // An HTTP error carries a JSON body parsed as ErrorResponse, and
                                // its message is shown; any other error shows its own message.
                                // Each branch records the error with Crashlytics.
                                if (throwable instanceof HttpException) {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                    HttpException exception = (HttpException) throwable;
                                    Gson gson = new Gson();
                                    ErrorResponse response = gson.fromJson(exception.response().errorBody().string(), ErrorResponse.class);
                                    getViewState().showToast(response.getErrorData().getMessage());
                                } else {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                    getViewState().showToast(throwable.getMessage());
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                getViewState().showToast(e.getMessage());
                            }
                        })
        );
    }

    public void destroy() {
        compositeDisposable.clear();
        EurotexApp.getInstance().clearRecoverySetNewPasswordComponent();
    }
}
