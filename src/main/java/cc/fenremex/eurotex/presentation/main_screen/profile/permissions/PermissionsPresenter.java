/*
 * Sits between the permissions screen and the interactor for the SMS setting. It fetches the
 * current SMS flag and sends subscribe or unsubscribe requests. Each request runs on the io
 * scheduler, delivers on the main thread, and is held in one CompositeDisposable until destroy
 * clears it. Results reach the screen only through getViewState(), which keeps them for a view
 * that attaches later. Failures are recorded with Crashlytics and shown as a toast, and for
 * subscribe and unsubscribe the view is also told to revert the SMS switch.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.permissions;

import cc.fenremex.eurotex.data.network.models.ErrorResponse;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.profile.permissions.PermissionsInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

import retrofit2.HttpException;

public class PermissionsPresenter extends MvpPresenter<PermissionsView> {

    @Inject
    PermissionsInteractor interactor;
    /**
     * Shared by all three kinds of request. Calling clear in destroy cancels any that are still
     * pending but leaves the container usable.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PermissionsPresenter() {
        // Field injection happens here, so interactor is set before any request method can run.
        EurotexApp.getInstance().plusPermissionsComponent().inject(this);
    }

    /**
     * Called from the fragment's onStart, so each start sends one fetch. Several fetches can be
     * pending at once, and all of them are held in compositeDisposable.
     */
    public void getSMSPermission() {
        compositeDisposable.add(interactor.getSMSPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aBoolean -> getViewState().setSMSPermission(aBoolean),
                        throwable -> {
                            // The handler is wrapped in try because reading or parsing the error
                            // body can throw. Such a failure is recorded, and its own message is
                            // shown instead.
                            try {
                                // HTTP errors show the server's message; any other error is
                                // recorded and its own message shown.
                                if (throwable instanceof HttpException) {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                    HttpException exception = (HttpException) throwable;
                                    Gson gson = new Gson();
                                    // The body is read once as a string and parsed into
                                    // ErrorResponse. Malformed JSON or missing error data throws,
                                    // and the catch below takes over.
                                    ErrorResponse message = gson.fromJson(exception.response().errorBody().string(), ErrorResponse.class);
                                    getViewState().showToast(message.getErrorData().getMessage());
                                } else {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                    getViewState().showToast(throwable.getMessage());
                                }
                            } catch (Exception e) {
                                // A failure while handling the error is recorded on its own, apart
                                // from the original throwable.
                                FirebaseCrashlytics.getInstance().recordException(e);
                                getViewState().showToast(e.getMessage());
                            }
                        }));
    }

    /**
     * Started by the fragment when the user toggles the SMS switch.
     */
    public void subscribe() {
        // On success the server's message is shown, and the switch stays where the user put it.
        compositeDisposable.add(interactor.subscribeSmsSending()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        messageResponse -> getViewState().showToast(messageResponse.message()),
                        throwable -> {
                            try {
                                if (throwable instanceof HttpException) {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                    HttpException exception = (HttpException) throwable;
                                    Gson gson = new Gson();
                                    ErrorResponse message = gson.fromJson(exception.response().errorBody().string(), ErrorResponse.class);
                                    getViewState().showToast(message.getErrorData().getMessage());
                                } else {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                    getViewState().showToast(throwable.getMessage());
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                getViewState().showToast(e.getMessage());
                            }
                            // Runs after either error branch, including a failed parse, so a
                            // failed request undoes the user's toggle.
                            getViewState().setSMSPermission();
                        }));
    }

    /**
     * Works like subscribe but sends the unsubscribe call. Error handling and the revert are the
     * same.
     */
    public void unsubscribe() {
        compositeDisposable.add(interactor.unsubscribeSmsSending()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        messageResponse -> getViewState().showToast(messageResponse.message()),
                        throwable -> {
                            try {
                                if (throwable instanceof HttpException) {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                    HttpException exception = (HttpException) throwable;
                                    Gson gson = new Gson();
                                    ErrorResponse message = gson.fromJson(exception.response().errorBody().string(), ErrorResponse.class);
                                    getViewState().showToast(message.getErrorData().getMessage());
                                } else {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                    getViewState().showToast(throwable.getMessage());
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                getViewState().showToast(e.getMessage());
                            }
                            getViewState().setSMSPermission();
                        }));
    }

    /**
     * The fragment calls this from onDestroy only when it is not changing configuration.
     */
    public void destroy() {
        // Disposing the pending requests stops any later callback from reaching the view state.
        compositeDisposable.clear();
        // Matches the plusPermissionsComponent call made in the constructor.
        EurotexApp.getInstance().clearPermissionsComponent();
    }
}
