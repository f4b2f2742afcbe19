/*
 * Loads all comments with their replies from the injected interactor and reports progress, the
 * list or an error to the view state. The constructor takes the interactor from a component
 * obtained on the app instance. destroy disposes pending loads and clears that component.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.all_comments_list;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.comments.all_comments_list.AllCommentsInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class AllCommentsPresenter extends MvpPresenter<AllCommentsView> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    AllCommentsInteractor interactor;

    public AllCommentsPresenter() {
        EurotexApp.getInstance().plusAllCommentsComponent().inject(this);
    }

    public void getAllComments() {
        // The work runs on the io scheduler and results arrive on the main thread. The bar shows
        // on subscribe and hides after either success or error.
        compositeDisposable.add(interactor.getAllCommentsWithAnswers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doAfterTerminate(() -> getViewState().hideProgressBar())
                .subscribe(response -> {
                    getViewState().setComments(response);
                }, throwable -> {
                    getViewState().showToast(throwable.getMessage());
                }));
    }

    public void destroy() {
        compositeDisposable.clear();
        EurotexApp.getInstance().clearAllCommentsComponent();
    }

}
