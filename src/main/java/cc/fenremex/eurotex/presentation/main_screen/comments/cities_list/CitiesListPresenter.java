/*
 * Loads the city list through the interactor and reports it to the attached view. The constructor
 * injects the interactor from the comments-by-city component. destroy cancels pending loads and
 * releases that component, so it must be the last call.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.cities_list;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class CitiesListPresenter extends MvpPresenter<CitiesListView> {
    @Inject
    CitiesListInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CitiesListPresenter() {
        EurotexApp.getInstance().plusCommentsByCityComponent().inject(this);
    }

    public void getCities() {
        // Loading runs on the io scheduler and results are delivered on the main thread; a failure
        // shows its message as a toast. Keeping the subscription lets destroy cancel a load still
        // in flight.
        compositeDisposable.add(interactor.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cities -> getViewState().setCities(cities), e -> getViewState().showToast(e.getMessage()))
        );
    }

    public void destroy() {
        compositeDisposable.clear();
        EurotexApp.getInstance().clearCommentsByCityComponent();
    }
}
