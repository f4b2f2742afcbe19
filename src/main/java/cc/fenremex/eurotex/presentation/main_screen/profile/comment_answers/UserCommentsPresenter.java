/*
 * Loads the user's ratings with replies and marks replies as read, reporting through the view
 * state. Each request runs on the io scheduler and delivers on the main thread. The spinner shows
 * on subscribe and hides after success or error. All subscriptions share one CompositeDisposable,
 * which destroy clears together with the injected component.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.comment_answers;

import cc.fenremex.eurotex.data.network.models.ErrorResponse;
import cc.fenremex.eurotex.data.network.models.main_screen.ShopRateDTO;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.profile.comment_answers.UserCommentsInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import moxy.MvpPresenter;

import retrofit2.HttpException;

public class UserCommentsPresenter extends MvpPresenter<UserCommentsView> {

    @Inject
    UserCommentsInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public UserCommentsPresenter() {
        // Injection sets interactor during construction, using a component the app creates;
        // destroy clears that component again.
        EurotexApp.getInstance().plusCommentAnswersComponent().inject(this);
    }

    public void getUserComments() {
        compositeDisposable.add(interactor.getUserCommentsWithAnswers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doAfterTerminate(() -> getViewState().hideProgressBar())
                .subscribe(
                        response -> getViewState().setComments(response),
                        throwable -> {
                            // This catch covers failures while reading the error itself, such as
                            // an unreadable body or JSON without the expected fields, so the
                            // handler still ends with a toast.
                            try {
                                // HTTP errors show the server's message; any other error is
                                // recorded and its own message shown.
                                if (throwable instanceof HttpException) {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);

                                    HttpException e = (HttpException) throwable;
                                    // The error body is read as text, parsed with Gson into
                                    // ErrorResponse, and the toast shows the message from
                                    // getErrorData.
                                    ErrorResponse response = new Gson().fromJson(
                                            e.response().errorBody().string(), ErrorResponse.class);
                                    getViewState().showToast(response.getErrorData().getMessage());
                                } else {
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                    getViewState().showToast(throwable.getMessage());
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);

                                getViewState().showToast(e.getMessage());
                            }
                        }
                )
        );
    }

    public void setAnswersAreRead(List<ShopRateDTO> data) {
        // Same threading and spinner handling as getUserComments; when the request completes, the
        // view refreshes its badge.
        compositeDisposable.add(interactor.setAnswersAreRead(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doAfterTerminate(() -> getViewState().hideProgressBar())
                .subscribe(
                        () -> getViewState().updateBadge(),
                        throwable -> {}
                )
        );
    }

    public void destroy() {
        // clear disposes running requests but leaves the CompositeDisposable usable afterwards.
        compositeDisposable.clear();
        EurotexApp.getInstance().clearCommentAnswersComponent();
    }
}
