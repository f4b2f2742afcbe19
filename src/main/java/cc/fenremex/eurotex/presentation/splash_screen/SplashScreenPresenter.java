/*
 * Decides, once the first view attaches, whether the splash screen goes to the main screen or the
 * login screen, by asking the interactor whether a user is logged in. The check runs on the IO
 * scheduler and its result is delivered on the main thread. destroy clears the subscription and
 * the splash DI component.
 */
package cc.fenremex.eurotex.presentation.splash_screen;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.splash.SplashInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class SplashScreenPresenter extends MvpPresenter<SplashScreenView> {

    @Inject
    SplashInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SplashScreenPresenter() {
        EurotexApp.getInstance().plusSplashComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        compositeDisposable.add(interactor.checkIfUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loggedIn -> {
                    if (loggedIn) {
                        getViewState().showMainScreen();
                    } else {
                        getViewState().showLoginScreen();
                    }
                }, e -> {
                    // A failed check is reported to Crashlytics and treated as logged out, so the
                    // user still leaves the splash screen.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    getViewState().showLoginScreen();
                }));
    }

    public void destroy() {
        compositeDisposable.clear();
        EurotexApp.getInstance().clearSplashComponent();
    }
}
