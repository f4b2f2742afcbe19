/*
 * Loads company information for the About screen and passes it to the view. The constructor
 * injects the interactor from an About DI component obtained from the application. getCompanyData
 * runs the request on an IO thread and delivers the result or the error message on the main thread
 * through the view state. destroy disposes pending requests and asks the application to clear that
 * component.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.about;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.left_menu.about.AboutInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class AboutPresenter extends MvpPresenter<AboutView> {

    @Inject AboutInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AboutPresenter() {
        EurotexApp.getInstance()
                .plusAboutComponent()
                .inject(this);
    }

    public void getCompanyData() {
        compositeDisposable.add(interactor.getInformationAboutCompany()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> getViewState().setCompanyData(dto),
                        e -> getViewState().showToast(e.getMessage())));
    }

    public void destroy() {
        compositeDisposable.clear();
        EurotexApp.getInstance().clearAboutComponent();
    }
}
