/*
 * Fills the presenter's interactor field from a Provider. injectMembers fetches an instance
 * through interactorProvider.get() on each call and passes it to the static injectInteractor,
 * which writes the package-visible field directly. create builds the same injector.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.first_step;

import cc.fenremex.eurotex.domain.authentification.registration.RegistrationPhoneNumberSetInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPhoneNumberSetPresenter_MembersInjector implements MembersInjector<RegistrationPhoneNumberSetPresenter> {
  private final Provider<RegistrationPhoneNumberSetInteractor> interactorProvider;

  public RegistrationPhoneNumberSetPresenter_MembersInjector(
      Provider<RegistrationPhoneNumberSetInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RegistrationPhoneNumberSetPresenter> create(
      Provider<RegistrationPhoneNumberSetInteractor> interactorProvider) {
    return new RegistrationPhoneNumberSetPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RegistrationPhoneNumberSetPresenter instance) {
    // Whether get() returns a shared or a new interactor depends on the Provider's binding, not on
    // this class.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RegistrationPhoneNumberSetPresenter instance,
      RegistrationPhoneNumberSetInteractor interactor) {
    instance.interactor = interactor;
  }
}
