/*
 * Supplies a `MainRegistrationPresenter` with its `MainRegistrationInteractor` by taking the value
 * from a provider and assigning it to the package-private field.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration;

import cc.fenremex.eurotex.domain.authentification.registration.MainRegistrationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainRegistrationPresenter_MembersInjector implements MembersInjector<MainRegistrationPresenter> {
  private final Provider<MainRegistrationInteractor> interactorProvider;

  public MainRegistrationPresenter_MembersInjector(
      Provider<MainRegistrationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MainRegistrationPresenter> create(
      Provider<MainRegistrationInteractor> interactorProvider) {
    return new MainRegistrationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MainRegistrationPresenter instance) {
    // The provider is asked once per injection, so whether presenters share an interactor depends
    // on the provider's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(MainRegistrationPresenter instance,
      MainRegistrationInteractor interactor) {
    instance.interactor = interactor;
  }
}
