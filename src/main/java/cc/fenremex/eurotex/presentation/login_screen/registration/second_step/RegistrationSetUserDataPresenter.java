/*
 * Presenter for the second registration step. Its constructor builds the step's DI component and
 * injects the interactor, and destroy clears the subscriptions and releases that component.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.second_step;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.authentification.registration.RegistrationSetUserDataInteractor;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class RegistrationSetUserDataPresenter extends MvpPresenter<RegistrationSetUserDataView> {

    @Inject
    RegistrationSetUserDataInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Injection runs inside the constructor, so interactor is set before any other method of the
     * presenter runs.
     */
    public RegistrationSetUserDataPresenter() {
        EurotexApp.getInstance().plusRegistrationSetUserDataComponent().inject(this);
    }


    public void destroy() {
        compositeDisposable.clear();
        EurotexApp.getInstance().clearRegistrationSetUserDataComponent();
    }
}
