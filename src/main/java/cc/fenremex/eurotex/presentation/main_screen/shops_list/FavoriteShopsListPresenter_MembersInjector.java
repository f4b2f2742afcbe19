/*
 * Writes the interactor dependency into a FavoriteShopsListPresenter. injectMembers asks the held
 * Provider for an interactor and passes it to the static injectInteractor, which assigns the
 * presenter's field directly. That direct assignment only compiles because the field is
 * non-private and in this package. create is a static factory over the constructor.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list;

import cc.fenremex.eurotex.domain.main_screen.shops_list.FavoriteShopsListInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteShopsListPresenter_MembersInjector
    implements MembersInjector<FavoriteShopsListPresenter> {
  private final Provider<FavoriteShopsListInteractor> interactorProvider;

  public FavoriteShopsListPresenter_MembersInjector(
      Provider<FavoriteShopsListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FavoriteShopsListPresenter> create(
      Provider<FavoriteShopsListInteractor> interactorProvider) {
    return new FavoriteShopsListPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(FavoriteShopsListPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      FavoriteShopsListPresenter instance, FavoriteShopsListInteractor interactor) {
    instance.interactor = interactor;
  }
}
