/*
 * Sets the interactor field of RegistrationSetUserDataPresenter from a Dagger provider.
 * injectMembers asks the provider for an instance on each call and passes it to injectInteractor,
 * which writes the field directly.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.second_step;

import cc.fenremex.eurotex.domain.authentification.registration.RegistrationSetUserDataInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationSetUserDataPresenter_MembersInjector implements MembersInjector<RegistrationSetUserDataPresenter> {
  private final Provider<RegistrationSetUserDataInteractor> interactorProvider;

  public RegistrationSetUserDataPresenter_MembersInjector(
      Provider<RegistrationSetUserDataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RegistrationSetUserDataPresenter> create(
      Provider<RegistrationSetUserDataInteractor> interactorProvider) {
    return new RegistrationSetUserDataPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RegistrationSetUserDataPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the field itself, so interactor must stay non-private and in this package.
   */
  public static void injectInteractor(
      RegistrationSetUserDataPresenter instance, RegistrationSetUserDataInteractor interactor) {
    instance.interactor = interactor;
  }
}
