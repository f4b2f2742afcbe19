/*
 * Dagger members injector for SplashScreenPresenter: it fills the presenter's interactor field
 * from the provider it was created with.
 */
package cc.fenremex.eurotex.presentation.splash_screen;

import cc.fenremex.eurotex.domain.splash.SplashInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenPresenter_MembersInjector implements MembersInjector<SplashScreenPresenter> {
  private final Provider<SplashInteractor> interactorProvider;

  public SplashScreenPresenter_MembersInjector(Provider<SplashInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SplashScreenPresenter> create(
      Provider<SplashInteractor> interactorProvider) {
    return new SplashScreenPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SplashScreenPresenter instance) {
    // Takes a value from the provider on each injection and stores it through injectInteractor.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SplashScreenPresenter instance, SplashInteractor interactor) {
    instance.interactor = interactor;
  }
}
