/*
 * Loads the city and shop list for the third registration step off the main thread and passes it
 * to the view state, turning any failure into a toast. The constructor takes the interactor from
 * the application's registration-third-step component. destroy must be called when the screen goes
 * away, because it cancels any running request and releases that component. Every view call goes
 * through getViewState(), so results that arrive while no view is attached are queued and replayed
 * later.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.third_step;

import cc.fenremex.eurotex.data.network.models.ErrorResponse;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationThirdStepInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

import retrofit2.HttpException;

public class RegistrationThirdStepPresenter extends MvpPresenter<RegistrationThirdStepView> {

    @Inject
    RegistrationThirdStepInteractor interactor;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public RegistrationThirdStepPresenter() {
        EurotexApp.getInstance().plusRegistrationThirdStepComponent().inject(this);
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, where
     * the view may be touched. The subscription is kept so destroy can cancel it.
     */
    public void getCitiesAndShops() {
        compositeDisposable.add(interactor.getCitiesAndShops()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getViewState().setCities(response);
                }, throwable -> {
                    try {
                        // An HTTP error carries a JSON body that is parsed into ErrorResponse so
                        // the server's own message is shown. If reading or parsing that body
                        // throws, or a part it needs is null, the catch below shows that
                        // exception's message instead.
                        if (throwable instanceof HttpException) {
                            FirebaseCrashlytics.getInstance().recordException(throwable);
                            HttpException exception = (HttpException) throwable;
                            ErrorResponse errorResponse = new Gson().fromJson(
                                    exception
                                            .response()
                                            .errorBody()
                                            .string(), ErrorResponse.class);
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
        // clear disposes pending requests but leaves the container usable. It runs before the
        // component is released.
        compositeDisposable.clear();
        EurotexApp.getInstance().clearRegistrationThirdStepComponent();
    }
}
