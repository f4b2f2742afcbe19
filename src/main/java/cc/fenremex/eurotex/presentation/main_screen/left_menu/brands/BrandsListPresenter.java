/*
 * Loads the brand list for the brands screen and passes it, or the error message, to the view. Its
 * interactor comes from a brands DI component obtained from the application through
 * plusBrandsComponent in the constructor. getBrands subscribes on an IO thread, delivers on the
 * main thread through the view state, and keeps the subscription in a CompositeDisposable. destroy
 * clears those subscriptions and asks the application to drop the component.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.brands;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.left_menu.brands.BrandsListInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class BrandsListPresenter extends MvpPresenter<BrandsListView> {

    @Inject BrandsListInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BrandsListPresenter() {
        EurotexApp.getInstance()
                .plusBrandsComponent()
                .inject(this);
    }

    public void getBrands() {
        compositeDisposable.add(interactor
                                        .getBrandsList()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(list -> getViewState().setBrands(list), e -> showMessage(e)));
    }

    private void showMessage(Throwable e) {
        getViewState().showToast(e.getMessage());
    }

    public void destroy() {
        compositeDisposable.clear();
        EurotexApp.getInstance().clearBrandsComponent();
    }
}
