/*
 * Drives the favorite-shops list screen: it loads the shop list and runs delete, subscribe and
 * unsubscribe requests through an injected interactor, then pushes the outcome to the view as
 * progress, list, splash and toast commands. Every request runs on the IO scheduler and reports on
 * the Android main thread. Each of the three changing requests reloads the list by calling
 * getFavoriteShops on success. All subscriptions are held in one CompositeDisposable, which
 * destroy clears together with the injection component set up in the constructor.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list;

import cc.fenremex.eurotex.data.network.models.main_screen.FavoriteShopDTO;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.shops_list.FavoriteShopsListInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class FavoriteShopsListPresenter extends MvpPresenter<FavoriteShopsListView> {

    @Inject
    FavoriteShopsListInteractor interactor;

    /**
     * Holds every running request so destroy can cancel them together; clear, unlike dispose,
     * leaves the container usable for later adds.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();


    public FavoriteShopsListPresenter() {
        // Fills the interactor field from the app's shop-list component; this must happen before
        // any request method runs, since each one dereferences interactor.
        EurotexApp.getInstance().plusFavoriteShopsListComponent().inject(this);
    }


    public void getFavoriteShops() {
        // The progress bar is shown on subscribe and hidden after the stream ends, whether it
        // succeeded or failed.
        disposable.add(interactor.getFavoriteShopsWithSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doAfterTerminate(() -> getViewState().hideProgressBar())
                .subscribe(shops -> {
                    // An empty result pushes a new empty list, so rows from an earlier load are
                    // replaced, and then shows the splash instead of the list.
                    if (shops.isEmpty()) {
                        getViewState().showFavoriteShopsList(new ArrayList<FavoriteShopDTO>());
                        getViewState().showSplash(true);
                        return;
                    }

                    getViewState().showFavoriteShopsList(shops);
                    getViewState().showSplash(false);
                }, throwable -> {
                    // On failure the splash is shown and the message is toasted, but the last list
                    // sent to the view is left as it was.
                    getViewState().showSplash(true);
                    getViewState().showToast(throwable.getMessage());
                })
        );
    }


    public void deleteSelectedFavoriteShop(int shopId) {
        // hideProgressBar runs on success or error; a successful delete then calls
        // getFavoriteShops, which shows the progress bar again while the list reloads.
        disposable.add(interactor.deleteSelectedFavoriteShop(shopId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doOnEvent((result, error) -> getViewState().hideProgressBar())
                .subscribe(
                        deletedShop -> getFavoriteShops(),
                        throwable -> getViewState().showToast(throwable.getMessage())
                )
        );
    }


    /**
     * Cancels pending requests before the component is released, so cancelled requests deliver no
     * further results to the view.
     */
    public void destroy() {
        disposable.clear();
        EurotexApp.getInstance().clearFavoriteShopsListComponent();
    }


    /**
     * Follows the same flow as deleteSelectedFavoriteShop: progress is hidden on either outcome,
     * the list reloads on success and the message is toasted on error.
     */
    public void subscribeShop(int id) {
        disposable.add(interactor.subscribeShop(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doOnEvent((result, error) -> getViewState().hideProgressBar())
                .subscribe(response -> getFavoriteShops(),
                        throwable -> getViewState().showToast(throwable.getMessage())
                )
        );
    }

    /**
     * Mirrors subscribeShop, using the interactor's unsubscribe request instead.
     */
    public void unsubscribeShop(int id) {
        disposable.add(interactor.unsubscribeShop(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doOnEvent((result, error) -> getViewState().hideProgressBar())
                .subscribe(response -> getFavoriteShops(),
                        throwable -> getViewState().showToast(throwable.getMessage())
                )
        );
    }

}
