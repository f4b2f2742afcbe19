/*
 * Dagger's member injector for the presenter: injectMembers takes one interactor from the provider
 * and assigns it to the presenter's package-visible interactor field.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoverySetNewPasswordInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoverySetNewPasswordPresenter_MembersInjector
    implements MembersInjector<RecoverySetNewPasswordPresenter> {
  private final Provider<RecoverySetNewPasswordInteractor> interactorProvider;

  public RecoverySetNewPasswordPresenter_MembersInjector(
      Provider<RecoverySetNewPasswordInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RecoverySetNewPasswordPresenter> create(
      Provider<RecoverySetNewPasswordInteractor> interactorProvider) {
    return new RecoverySetNewPasswordPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RecoverySetNewPasswordPresenter instance) {
    // The provider is queried on every injection, so whether instances are shared depends on its
    // scope in the component.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static, so a component can inject an interactor it already holds without building this
   * injector.
   */
  public static void injectInteractor(RecoverySetNewPasswordPresenter instance,
      RecoverySetNewPasswordInteractor interactor) {
    instance.interactor = interactor;
  }
}
