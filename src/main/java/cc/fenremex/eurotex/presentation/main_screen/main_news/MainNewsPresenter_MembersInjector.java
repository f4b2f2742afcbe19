/*
 * Sets MainNewsPresenter's interactor field from a provider. injectMembers asks the provider for
 * an instance on every call, and the static injectInteractor sets the field directly.
 */
package cc.fenremex.eurotex.presentation.main_screen.main_news;

import cc.fenremex.eurotex.domain.main_screen.main_news.MainNewsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainNewsPresenter_MembersInjector implements MembersInjector<MainNewsPresenter> {
  private final Provider<MainNewsInteractor> interactorProvider;

  public MainNewsPresenter_MembersInjector(Provider<MainNewsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MainNewsPresenter> create(
      Provider<MainNewsInteractor> interactorProvider) {
    return new MainNewsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MainNewsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MainNewsPresenter instance, MainNewsInteractor interactor) {
    // Writes the package-private field directly, so this class and the presenter must share a
    // package.
    instance.interactor = interactor;
  }
}
