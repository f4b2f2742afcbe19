/*
 * Loads shops and changes their favorite state through the interactor. The work runs on the io
 * scheduler, and results reach the view on the main thread. Every subscription goes into one
 * CompositeDisposable; destroy clears it and drops the component that injected the interactor.
 * After a successful add or remove it reloads the whole list, so favorite icons come from fresh
 * data. Any error reaches the view as a toast with the throwable's message.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopsListInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class SelectShopFromListPresenter extends MvpPresenter<SelectShopFromListView> {

    @Inject
    SelectShopsListInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Injection runs in the constructor, so interactor is set before any other method here can be
     * called.
     */
    public SelectShopFromListPresenter() {
        EurotexApp.getInstance().plusSelectShopComponent().inject(this);
    }

    public void getShopsList() {
        compositeDisposable.add(interactor.getShops()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopDTOS ->
                    getViewState().showShopsList(shopDTOS),
                        throwable -> getViewState().showToast(throwable.getMessage())));
    }

    public void deleteSelectedFavoriteShop(int id) {
        compositeDisposable.add(interactor.deleteSelectedFavoriteShop(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addOrRemoveToFavoriteResponse ->
                        getShopsList(),
                        throwable -> getViewState().showToast(throwable.getMessage())));
    }

    public void addShopToFavorite(int id) {
        compositeDisposable.add(interactor.addShopToFavorite(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addOrRemoveToFavoriteResponse ->
                                getShopsList(),
                        throwable -> getViewState().showToast(throwable.getMessage())));
    }

    public void destroy() {
        compositeDisposable.clear();
        EurotexApp.getInstance().clearSelectShopComponent();
    }
}
