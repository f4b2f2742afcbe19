/*
 * Drives the loyalty card screen by fetching the user's name, the barcode and the badge count
 * through the interactor and by sending the push token. Each request runs on the io scheduler and
 * is observed on the main thread. Results and errors reach the view through the view state, while
 * token and badge failures are recorded to Crashlytics rather than shown. Every subscription is
 * held in one CompositeDisposable, and destroy must be called to cancel them and release the
 * component the constructor used for injection.
 */
package cc.fenremex.eurotex.presentation.main_screen;

import cc.fenremex.eurotex.data.network.models.main_screen.FirebaseRequest;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.loyalty_card.LoyaltyCardInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class LoyaltyCardPresenter extends MvpPresenter<LoyaltyCardView> {

    @Inject
    LoyaltyCardInteractor interactor;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public LoyaltyCardPresenter() {
        EurotexApp.getInstance().plusLoyaltyCardComponent().inject(this);
    }

    public void getUser() {
        compositeDisposable.add(interactor.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showUserName,
                        this::showMessage
                )
        );
    }

    /**
     * The progress bar is shown when the request is subscribed and hidden after the success or
     * error callback has run. doAfterTerminate does not run if destroy disposes the request first,
     * so in that case no hide command is sent.
     */
    public void getBarcode() {
        compositeDisposable.add(interactor.getBarcode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doAfterTerminate(() -> getViewState().hideProgressBar())
                .subscribe(
                        barcode -> getViewState().showBarcode(barcode),
                        this::showMessage
                )
        );
    }

    private void showUserName(String name) {
        getViewState().showUserInfo(name);
    }

    private void showMessage(Throwable e) {
        getViewState().showToast(e.getMessage());
    }

    /**
     * The token is wrapped in a FirebaseRequest; the outcome is not passed to the view. Failures
     * are recorded.
     */
    public void sendToken(String token) {
        FirebaseRequest firebaseRequest = new FirebaseRequest(token);

        compositeDisposable.add(interactor.sendFirebaseToken(firebaseRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        successResponse -> {
                        },
                        throwable -> FirebaseCrashlytics.getInstance().recordException(throwable)
                ));
    }

    /**
     * For example, a count of 3 calls showBadgeCount(3), while 0 or any negative count hides the
     * badge. Errors are only recorded.
     */
    public void getBadgeCount() {
        compositeDisposable.add(interactor.getBadgeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (count > 0) {
                        getViewState().showBadgeCount(count);
                    } else {
                        getViewState().hideBadge();
                    }
                }, throwable ->
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                ));
    }

    /**
     * Runs the same barcode request with the progress bar as getBarcode, but the barcode is not
     * passed to the view. Errors are only printed, not shown or recorded.
     */
    public void checkBarcode() {
        compositeDisposable.add(interactor.getBarcode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doAfterTerminate(() -> getViewState().hideProgressBar())
                .subscribe(
                        barcode -> {

                        },
                        Throwable::printStackTrace
                )
        );
    }

    /**
     * Requests the user info as getUser does, but discards the name and only prints errors.
     */
    public void checkUser() {
        compositeDisposable.add(interactor.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userName -> {

                        },
                        Throwable::printStackTrace
                )
        );
    }

    public void destroy() {
        // Disposing before the component is released stops callbacks from reaching the view state
        // afterwards. clear leaves the container reusable.
        compositeDisposable.clear();
        EurotexApp.getInstance().clearLoyaltyCardComponent();
    }
}
