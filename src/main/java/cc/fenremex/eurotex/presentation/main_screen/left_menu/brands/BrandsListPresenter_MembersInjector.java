/*
 * Dagger members injector for BrandsListPresenter's interactor field. create and the constructor
 * only keep the provider. Each injectMembers call takes one BrandsListInteractor from it and
 * passes it to the static injectInteractor, which assigns the package-private field directly, so
 * the field must stay visible to this package.
 */
package cc.fenremex.eurotex.presentation.main_screen.left_menu.brands;

import cc.fenremex.eurotex.domain.main_screen.left_menu.brands.BrandsListInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandsListPresenter_MembersInjector
    implements MembersInjector<BrandsListPresenter> {
  private final Provider<BrandsListInteractor> interactorProvider;

  public BrandsListPresenter_MembersInjector(Provider<BrandsListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BrandsListPresenter> create(
      Provider<BrandsListInteractor> interactorProvider) {
    return new BrandsListPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BrandsListPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      BrandsListPresenter instance, BrandsListInteractor interactor) {
    instance.interactor = interactor;
  }
}
