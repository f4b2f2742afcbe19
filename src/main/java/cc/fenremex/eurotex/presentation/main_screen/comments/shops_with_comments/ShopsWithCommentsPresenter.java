/*
 * Loads shop scores with comments for a city and passes them to the view state. The constructor
 * fills interactor from the app's component. Each load runs on the IO scheduler and reports back
 * on the main thread, and destroy stops pending loads.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.comments.shops_with_comments.ShopsWithCommentsInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

/*
* ShopsWithCommentsPresenter class for provide data for
* ShopsWithCommentsFragment
* */
@InjectViewState
public class ShopsWithCommentsPresenter extends MvpPresenter<ShopsWithCommentsView> {
    @Inject
    ShopsWithCommentsInteractor interactor;

    /**
     * Holds every load this presenter starts, so destroy can stop them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ShopsWithCommentsPresenter() {
        EurotexApp.getInstance().plusShopsWithCommentsComponent().inject(this);
    }

    public void getShopScoresWithComments(int selectedCity) {
        // Both the result and the error arrive on the main thread, where the view state may touch
        // views; an error is shown as a toast with its message.
        compositeDisposable.add(interactor.getData(selectedCity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ratesShops -> getViewState().setShops(ratesShops),
                        error -> getViewState().showToast(error.getMessage())
                ));
    }

    public void destroy() {
        // clear stops the current loads but, unlike dispose, lets the same container accept new
        // ones.
        compositeDisposable.clear();

        EurotexApp.getInstance().clearShopsWithCommentsComponent();
    }
}
