/*
 * Sets the presenter's interactor field for dependency injection. injectMembers takes one instance
 * from the provider and assigns it straight to the package-visible field.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.permissions;

import cc.fenremex.eurotex.domain.main_screen.profile.permissions.PermissionsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsPresenter_MembersInjector implements MembersInjector<PermissionsPresenter> {
  private final Provider<PermissionsInteractor> interactorProvider;

  public PermissionsPresenter_MembersInjector(Provider<PermissionsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PermissionsPresenter> create(
      Provider<PermissionsInteractor> interactorProvider) {
    return new PermissionsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PermissionsPresenter instance) {
    // The provider is asked again on each injection, so the component's scoping decides whether
    // presenters share an interactor.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(PermissionsPresenter instance,
      PermissionsInteractor interactor) {
    instance.interactor = interactor;
  }
}
