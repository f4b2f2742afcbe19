/*
 * Loads and saves the profile for the edit screen. Calls into the injected interactor run on the
 * io scheduler, and their results arrive on the main thread, where they go to the view through
 * getViewState(). Every subscription is added to one CompositeDisposable. The constructor injects
 * the interactor through an app-level component, and destroy both drops pending work and releases
 * that component.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information;

import cc.fenremex.eurotex.data.network.models.main_screen.UserDetailInformationRequest;
import cc.fenremex.eurotex.data.network.models.main_screen.UserInformationResponse;
import cc.fenremex.eurotex.di.EurotexApp;
import cc.fenremex.eurotex.domain.main_screen.profile.edit_profile_information.EditProfileInformationInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import retrofit2.Response;

@InjectViewState
public class EditProfileInformationPresenter extends MvpPresenter<EditProfileInformationView> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject EditProfileInformationInteractor interactor;

    public EditProfileInformationPresenter() {
        // Injection runs in the constructor, so the interactor is set before any method can be
        // called. The component comes from plusEditProfileInformationComponent and is cleared in
        // destroy.
        EurotexApp.getInstance().plusEditProfileInformationComponent().inject(this);
    }

    public void saveUserData(String firstName, String lastName, String birthday, String family, String hobby, String kids, String profession, String sex, String size, String style) {
        UserDetailInformationRequest request = new UserDetailInformationRequest(firstName, lastName, birthday, family, hobby, kids, profession, sex, size, style);

        // On success, shows the response message and closes the screen. On an error status or
        // failure, shows the error message and the screen stays open.
        compositeDisposable.add(interactor.sendUserData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            showMessage(response);
                            if (response.isSuccessful()) {
                                getViewState().onBackButtonClicked();
                            }
                        }, this::showMessage
                )
        );
    }

    public void getDetailUserData() {
        // doOnSubscribe and doAfterTerminate bracket the request with the swipe spinner, hiding it
        // after success and after error alike.
        compositeDisposable.add(interactor.getDetailUserData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewState().showProgressBar())
                .doAfterTerminate(() -> getViewState().hideProgressBar())
                .subscribe(
                        this::setUserInformation, this::showMessage
                )
        );
    }

    private void setUserInformation(UserInformationResponse response) {
        getViewState().setUserInformation(response);
    }

    private void showMessage(Throwable throwable) {
        getViewState().showToast(throwable.getMessage());
    }

    /**
     * Shows the HTTP status message from Retrofit's Response, so a successful save also produces a
     * toast.
     */
    private void showMessage(Response<Void> response) {
        getViewState().showToast(response.message());
    }

    public void destroy() {
        // clear disposes pending requests but, unlike dispose, leaves the container able to accept
        // new ones.
        compositeDisposable.clear();
        EurotexApp.getInstance().clearEditProfileInformationComponent();
    }
}
