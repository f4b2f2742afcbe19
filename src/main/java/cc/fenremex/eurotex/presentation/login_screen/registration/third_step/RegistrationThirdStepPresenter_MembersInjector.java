/*
 * Sets the presenter's package-visible interactor field from a Provider, which is why that field
 * cannot be private. injectMembers asks the provider for a value on every call, so whether
 * presenters share an interactor depends on how the provider is bound. The static injectInteractor
 * lets a component assign an instance it already holds.
 */
package cc.fenremex.eurotex.presentation.login_screen.registration.third_step;

import cc.fenremex.eurotex.domain.authentification.registration.RegistrationThirdStepInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationThirdStepPresenter_MembersInjector implements MembersInjector<RegistrationThirdStepPresenter> {
  private final Provider<RegistrationThirdStepInteractor> interactorProvider;

  public RegistrationThirdStepPresenter_MembersInjector(
      Provider<RegistrationThirdStepInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RegistrationThirdStepPresenter> create(
      Provider<RegistrationThirdStepInteractor> interactorProvider) {
    return new RegistrationThirdStepPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RegistrationThirdStepPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RegistrationThirdStepPresenter instance,
      RegistrationThirdStepInteractor interactor) {
    instance.interactor = interactor;
  }
}
