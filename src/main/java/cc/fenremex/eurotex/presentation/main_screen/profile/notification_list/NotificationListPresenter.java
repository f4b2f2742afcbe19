/*
 * Loads the notification list and marks notifications read. Each interactor call runs on an IO
 * thread and its result is delivered on the Android main thread to the Moxy view state. Both
 * read-marking methods refetch the whole list with getNotifications once the server call
 * completes, so the list shown comes from the server rather than being edited locally. Every
 * subscription goes into one CompositeDisposable, and destroy clears it and releases the DI
 * component that the constructor used to inject the interactor.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.notification_list;

import cc.fenremex.eurotex.data.network.models.ErrorResponse;
import cc.fenremex.eurotex.data.network.models.main_screen.PushDTO;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.profile.notification_list.NotificationListInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import moxy.MvpPresenter;

import retrofit2.HttpException;

public class NotificationListPresenter extends MvpPresenter<NotificationListView> {

    /**
     * Package-private so the generated members injector in this package can assign it; it is null
     * until the constructor's inject call runs.
     */
    @Inject
    NotificationListInteractor interactor;

    private final CompositeDisposable compositeDisposable;

    /**
     * Injection happens here, so interactor is set before any public method can be called.
     */
    public NotificationListPresenter() {
        this.compositeDisposable = new CompositeDisposable();
        EurotexApp.getInstance().plusNotificationListComponent()
                .inject(this);
    }

    /**
     * Results go through getViewState(), which queues them when no view is attached, so a call
     * made before the view exists still reaches it later.
     */
    public void getNotifications(){
        compositeDisposable.add(interactor.getNotificationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    getViewState().hideProgressBar();
                })
                .subscribe(pushDTOList -> {
                    getViewState().setNotificationList(pushDTOList);
                }, error -> {
                    // HTTP errors show the message from the server's error body; any other error
                    // is recorded and its own message shown. If reading or parsing that body fails
                    // (no body, malformed JSON, no errorData), the catch records that failure and
                    // shows its message instead.
                    try {
                        if (error instanceof HttpException) {
                            FirebaseCrashlytics.getInstance().recordException(error);
                            HttpException
                                    exError = (HttpException) error;
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(exError.response().errorBody().string(), ErrorResponse.class);
                            getViewState().showToast(errorResponse.getErrorData().getMessage());
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(error);
                            getViewState().showToast(error.getMessage());
                        }
                    }catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        getViewState().showToast(ex.getMessage());
                    }
                }));

    }

    /**
     * Marks one notification read on the server, then reloads the list; on error no reload happens
     * and the list stays as last shown.
     */
    public void setNotificationIsReaded(String messageId){
        compositeDisposable.add(interactor.setNotificationIsReaded(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(()->{
                    getNotifications();
                }, error -> {
                    // Mirrors the handling in getNotifications, but a failure here does not touch
                    // the progress bar, since only getNotifications hides it.
                    try {
                        if (error instanceof HttpException) {
                            FirebaseCrashlytics.getInstance().recordException(error);
                            HttpException exError = (HttpException) error;
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(exError.response().errorBody().string(), ErrorResponse.class);
                            getViewState().showToast(errorResponse.getErrorData().getMessage());
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(error);
                            getViewState().showToast(error.getMessage());
                        }
                    }catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        getViewState().showToast(ex.getMessage());
                    }
                }));
    }

    /**
     * Sends the listed PushDTOs to be marked read, then holds the completion signal for five
     * seconds before the list is reloaded.
     */
    public void setAllNotificationsRead(List<PushDTO> messageIdList) {
        compositeDisposable.add(interactor.setAllNotificationAreReaded(messageIdList)
                .delay(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(()->{
                    // The delayed completion arrives on a scheduler thread, and observeOn moves it
                    // back to the main thread before this refresh runs.
                    getNotifications();
                }, error -> {
                    try {
                        if (error instanceof HttpException) {
                            FirebaseCrashlytics.getInstance().recordException(error);
                            HttpException exError = (HttpException) error;
                            Gson gson = new Gson();
                            ErrorResponse errorResponse = gson.fromJson(exError.response().errorBody().string(), ErrorResponse.class);
                            getViewState().showToast(errorResponse.getErrorData().getMessage());
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(error);
                            getViewState().showToast(error.getMessage());
                        }
                    }catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        getViewState().showToast(ex.getMessage());
                    }
                }));
    }

    public void destroy() {
        // Disposes pending calls so no late result reaches the view; unlike dispose, clear leaves
        // the container usable if methods are called again.
        compositeDisposable.clear();
        // Releases the component obtained in the constructor.
        EurotexApp.getInstance().clearNotificationListComponent();
    }

}
