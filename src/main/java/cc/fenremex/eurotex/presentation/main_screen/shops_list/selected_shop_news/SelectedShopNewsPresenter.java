/*
 * Fetches one shop's news through the interactor injected in the constructor and hands the outcome
 * to the Moxy view state. Its subscriptions share one CompositeDisposable, which destroy clears
 * along with the shop-news DI component.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.shops_list.selected_shop_news.SelectedShopNewsInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

/**
 * Loads one shop's news and drives SelectedShopNewsView through its view state.
 */
public class SelectedShopNewsPresenter extends MvpPresenter<SelectedShopNewsView> {

  @Inject SelectedShopNewsInteractor interactor;

  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public SelectedShopNewsPresenter() {
    EurotexApp.getInstance()
      .plusSelectedShopNewsComponent().inject(this);
  }

  /**
   * Work runs on the IO scheduler and the view is touched on the main thread. The progress bar
   * hides after either outcome, and an error is shown as a toast with its message.
   */
  public void getSelectedShopNews(int shopId) {
    compositeDisposable.add(
      interactor.getSelectedShopNews(shopId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> getViewState().showProgressBar())
        .doAfterTerminate(() -> getViewState().hideProgressBar())
        .subscribe(news -> getViewState().showNews(news),
          error -> getViewState().showToast(error.getMessage())));
  }

  public void destroy() {
    compositeDisposable.clear();
    EurotexApp.getInstance().clearSelectedShopNewsComponent();
  }
}
