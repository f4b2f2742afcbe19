/*
 * Dagger members injector that sets AboutPresenter's interactor field. Each injectMembers call
 * takes one AboutInteractor from the provider and hands it to the static injectInteractor, which
 * writes the package-private field directly; this is why the field cannot be private.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.about;

import cc.fenremex.eurotex.domain.main_screen.left_menu.about.AboutInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<AboutInteractor> interactorProvider;

  public AboutPresenter_MembersInjector(Provider<AboutInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<AboutPresenter> create(
      Provider<AboutInteractor> interactorProvider) {
    return new AboutPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(AboutPresenter instance, AboutInteractor interactor) {
    instance.interactor = interactor;
  }
}
