package cc.fenremex.eurotex.presentation.main_screen.profile;

import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileBaseInformationPresenter_MembersInjector implements MembersInjector<ProfileBaseInformationPresenter> {
  private final Provider<ProfileBaseInformationInteractor> interactorProvider;

  public ProfileBaseInformationPresenter_MembersInjector(Provider<ProfileBaseInformationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ProfileBaseInformationPresenter> create(
      Provider<ProfileBaseInformationInteractor> interactorProvider) {
    return new ProfileBaseInformationPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ProfileBaseInformationPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ProfileBaseInformationPresenter instance, ProfileBaseInformationInteractor interactor) {
    instance.interactor = interactor;
  }
}
