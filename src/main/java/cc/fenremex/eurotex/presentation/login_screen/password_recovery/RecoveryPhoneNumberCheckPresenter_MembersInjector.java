/*
 * Sets the presenter's interactor field, taking one value from the provider on each injectMembers
 * call. The presenter's constructor reaches this through its component's inject. The static
 * injectInteractor does the assignment alone for callers that already hold an interactor.
 */
package cc.fenremex.eurotex.presentation.login_screen.password_recovery;

import cc.fenremex.eurotex.domain.authentification.recovery_password.RecoveryPhoneNumberCheckInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoveryPhoneNumberCheckPresenter_MembersInjector implements MembersInjector<RecoveryPhoneNumberCheckPresenter> {
  private final Provider<RecoveryPhoneNumberCheckInteractor> interactorProvider;

  public RecoveryPhoneNumberCheckPresenter_MembersInjector(
      Provider<RecoveryPhoneNumberCheckInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RecoveryPhoneNumberCheckPresenter> create(
      Provider<RecoveryPhoneNumberCheckInteractor> interactorProvider) {
    return new RecoveryPhoneNumberCheckPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RecoveryPhoneNumberCheckPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RecoveryPhoneNumberCheckPresenter instance,
      RecoveryPhoneNumberCheckInteractor interactor) {
    // A direct field write works because the field is package-private and this class shares the
    // presenter's package.
    instance.interactor = interactor;
  }
}
