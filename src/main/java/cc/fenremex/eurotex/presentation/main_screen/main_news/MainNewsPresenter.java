/*
 * Loads main news for MainNewsView through an injected interactor. The constructor injects from
 * the app's main news component, getMainNews runs the request on an IO thread and delivers on the
 * main thread, and destroy cancels pending work and releases that component.
 */
package cc.fenremex.eurotex.presentation.main_screen.main_news;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.main_news.MainNewsInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class MainNewsPresenter extends MvpPresenter<MainNewsView> {

  @Inject MainNewsInteractor interactor;

  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public MainNewsPresenter() {
    EurotexApp.getInstance()
      .plusMainNewsComponent().inject(this);
  }

  public void getMainNews() {
    compositeDisposable.add(
      interactor.getMainNews()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> getViewState().showProgressBar())
        .doAfterTerminate(() -> getViewState().hideProgressBar())
        .subscribe(news -> getViewState().showNews(news),
          error -> getViewState().showToast(error.getMessage())));
  }

  public void destroy() {
    compositeDisposable.clear();
    EurotexApp.getInstance().clearMainNewsComponent();
  }
}
