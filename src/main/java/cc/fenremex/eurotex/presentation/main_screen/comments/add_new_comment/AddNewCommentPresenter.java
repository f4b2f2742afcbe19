/*
 * Loads the user and the city list for the add-comment screen and sends a new comment, each as an
 * RxJava request run on the io scheduler with results delivered on the main thread to the view
 * state. Its interactors are injected from a component that EurotexApp supplies in the constructor
 * and releases in destroy, so destroy must run once the presenter is done. Every subscription is
 * held in one CompositeDisposable that destroy clears.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.add_new_comment;

import cc.fenremex.eurotex.data.network.models.main_screen.CommentResponse;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.comments.add_new_comment.AddNewCommentInteractor;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractorImpl;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class AddNewCommentPresenter extends MvpPresenter<AddNewCommentView> {

    @Inject
    ProfileBaseInformationInteractor profileBaseInformationInteractor;

    @Inject
    AddNewCommentInteractor addNewCommentInteractor;

    @Inject
    CitiesListInteractorImpl citiesListInteractor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    public AddNewCommentPresenter() {
        EurotexApp.getInstance().plusAddNewCommentComponent().inject(this);
    }

    public void getCities() {
        // The progress bar is shown on subscribe and hidden after the request succeeds or fails; a
        // disposed request does not hide it.
        compositeDisposable.add(citiesListInteractor.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doAfterTerminate(() -> getViewState().hideProgressBar())
                .subscribe(values -> getViewState().setCities(values),
                        error -> getViewState().showToast(error.getMessage())));
    }

    /**
     * Unlike the other two requests, this one shows no progress bar.
     */
    public void getUser() {
        compositeDisposable.add(profileBaseInformationInteractor.getUserInfoNetwork()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(values -> getViewState().showUserInfo(values),
                        error -> getViewState().showToast(error.getMessage())));
    }

    public void sendComment(String userId, String phone, int shopScore, int serviceScore, String text, int shop, int city) {

        // userId must be a decimal integer string such as "42". It stays empty until the user's
        // data has loaded, and the comment can't be sent without it.
        if (userId.isEmpty()) {
            getViewState().showToast("Данные пользователя не загружены");
            return;
        }
        // CommentResponse is the outgoing data here, built with userId parsed to an int and the
        // scores and ids passed through unchanged.
        CommentResponse commentResponse = new CommentResponse(Integer.parseInt(userId), phone, shopScore, serviceScore, text, shop, city);

        compositeDisposable.add(addNewCommentInteractor.sendComment(commentResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doAfterTerminate(() -> getViewState().hideProgressBar())
                .subscribe(response -> {
                            // On success the response's message is shown first, then the screen is
                            // closed.
                            getViewState().showToast(response.message());
                            getViewState().dismissFragment();
                        },
                        error -> getViewState().showToast(error.getMessage())));
    }

    public void destroy() {
        // clear disposes the running requests and leaves the container open for reuse.
        compositeDisposable.clear();
        // The next AddNewCommentPresenter obtains its component again through
        // plusAddNewCommentComponent in its constructor.
        EurotexApp.getInstance().clearAddNewCommentComponent();
    }
}
