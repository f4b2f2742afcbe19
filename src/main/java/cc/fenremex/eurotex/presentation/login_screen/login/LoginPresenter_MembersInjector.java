/*
 * Dagger members injector for LoginPresenter. injectMembers takes a LoginInteractor from the
 * provider and hands it to injectInteractor. injectInteractor writes straight into the presenter's
 * package-visible field and can also be called with an interactor the caller already has.
 */
package cc.fenremex.eurotex.presentation.login_screen.login;

import cc.fenremex.eurotex.domain.authentification.login.LoginInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginInteractor> interactorProvider;

  public LoginPresenter_MembersInjector(Provider<LoginInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginInteractor> interactorProvider) {
    return new LoginPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(LoginPresenter instance, LoginInteractor interactor) {
    // A direct field write, which works only because the field is not private and this class is in
    // the same package.
    instance.interactor = interactor;
  }
}
