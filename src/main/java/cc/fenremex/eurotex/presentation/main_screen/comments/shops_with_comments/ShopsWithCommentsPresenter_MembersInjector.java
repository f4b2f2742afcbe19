/*
 * Sets the presenter's interactor field. injectMembers asks the provider for an interactor on each
 * call and passes it to injectInteractor, which writes the field directly.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.shops_with_comments;

import cc.fenremex.eurotex.domain.main_screen.comments.shops_with_comments.ShopsWithCommentsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopsWithCommentsPresenter_MembersInjector implements MembersInjector<ShopsWithCommentsPresenter> {
  private final Provider<ShopsWithCommentsInteractor> interactorProvider;

  public ShopsWithCommentsPresenter_MembersInjector(
      Provider<ShopsWithCommentsInteractor> interactorProvider) {

    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ShopsWithCommentsPresenter> create(
      Provider<ShopsWithCommentsInteractor> interactorProvider) {

    return new ShopsWithCommentsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ShopsWithCommentsPresenter instance) {

    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ShopsWithCommentsPresenter instance,
      ShopsWithCommentsInteractor interactor) {

    // Writes a package-private field, so the presenter and this class must stay in the same
    // package.
    instance.interactor = interactor;
  }
}
