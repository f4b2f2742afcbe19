package cc.fenremex.eurotex.presentation.main_screen.profile;

import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

/**
 * The account tab: the user's name and details, the unread counters and logout.
 */
public class ProfileBaseInformationPresenter extends MvpPresenter<ProfileBaseInformationView> {

    @Inject
    ProfileBaseInformationInteractor interactor;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ProfileBaseInformationPresenter() {
        EurotexApp.getInstance().plusProfileBaseInformationComponent().inject(this);
    }

    public void getUserInformation() {
        compositeDisposable.add(interactor.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(name -> getViewState().showUserName(name), this::showError));
        compositeDisposable.add(interactor.getUserInfoNetwork()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(information -> getViewState().showUserInformation(information), this::showError));
    }

    public void getUnreadCounts() {
        compositeDisposable.add(interactor.getUnreadPushesCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> getViewState().showUnreadNotificationsCount(count.getUnread()), this::showError));
        compositeDisposable.add(interactor.getUnreadCommentAnswersCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> getViewState().showUnreadCommentAnswersCount(count.getUnread()), this::showError));
    }

    public void logout() {
        compositeDisposable.add(interactor.sendLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        getViewState().showLoginScreen();
                    } else {
                        getViewState().showToast(response.message());
                    }
                }, this::showError));
    }

    private void showError(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        getViewState().showToast(e.getMessage());
    }

    public void destroy() {
        compositeDisposable.clear();
        EurotexApp.getInstance().clearProfileBaseInformationComponent();
    }
}
