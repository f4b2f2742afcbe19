package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopsFromMapInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

/**
 * Loads the cities with their shops for the map and adds or removes favourites through the
 * interactor.
 */
public class SelectShopFromMapPresenter extends MvpPresenter<SelectShopFromMapView> {

    @Inject
    SelectShopsFromMapInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SelectShopFromMapPresenter() {
        EurotexApp.getInstance().plusSelectShopFromMapComponent().inject(this);
    }

    public void getCitiesAndShops() {
        compositeDisposable.add(interactor.getCitiesAndShops()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cities -> getViewState().setCities(cities),
                        throwable -> getViewState().showToast(throwable.getMessage())));
    }

    public void addShopToFavorite(int shopId) {
        compositeDisposable.add(interactor.addShopToFavorite(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        getViewState().setShopAdded(shopId);
                    } else {
                        getViewState().showToast(response.message());
                    }
                }, throwable -> getViewState().showToast(throwable.getMessage())));
    }

    public void deleteSelectedFavoriteShop(int shopId) {
        compositeDisposable.add(interactor.deleteSelectedFavoriteShop(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        getViewState().setShopDeleted(shopId);
                    } else {
                        getViewState().showToast(response.message());
                    }
                }, throwable -> getViewState().showToast(throwable.getMessage())));
    }

    public void destroy() {
        compositeDisposable.clear();
        EurotexApp.getInstance().clearSelectShopFromMapComponent();
    }
}
