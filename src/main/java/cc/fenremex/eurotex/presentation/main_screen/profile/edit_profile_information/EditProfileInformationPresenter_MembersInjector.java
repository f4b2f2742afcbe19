/*
 * Dagger members injector for the presenter. It holds a provider of the interactor; injectMembers
 * takes one instance from that provider and writes it into the presenter's interactor field
 * through injectInteractor. The presenter's constructor reaches this code through the component's
 * inject call.
 */
package cc.fenremex.eurotex.presentation.main_screen.profile.edit_profile_information;

import cc.fenremex.eurotex.domain.main_screen.profile.edit_profile_information.EditProfileInformationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileInformationPresenter_MembersInjector implements MembersInjector<EditProfileInformationPresenter> {
  private final Provider<EditProfileInformationInteractor> interactorProvider;

  public EditProfileInformationPresenter_MembersInjector(
      Provider<EditProfileInformationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<EditProfileInformationPresenter> create(
      Provider<EditProfileInformationInteractor> interactorProvider) {
    return new EditProfileInformationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(EditProfileInformationPresenter instance) {
    // Calls get once per injection; whether that yields a shared or a new interactor depends on
    // how the provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(EditProfileInformationPresenter instance,
      EditProfileInformationInteractor interactor) {
    instance.interactor = interactor;
  }
}
