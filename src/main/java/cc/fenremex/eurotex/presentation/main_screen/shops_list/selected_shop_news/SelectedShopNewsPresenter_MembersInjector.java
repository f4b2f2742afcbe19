/*
 * Dagger members injector for SelectedShopNewsPresenter: it holds a Provider of the interactor
 * and, on injectMembers, takes a value from it and writes it into the presenter's interactor
 * field.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.selected_shop_news;

import cc.fenremex.eurotex.domain.main_screen.shops_list.selected_shop_news.SelectedShopNewsInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedShopNewsPresenter_MembersInjector implements MembersInjector<SelectedShopNewsPresenter> {
  private final Provider<SelectedShopNewsInteractor> interactorProvider;

  public SelectedShopNewsPresenter_MembersInjector(Provider<SelectedShopNewsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SelectedShopNewsPresenter> create(
      Provider<SelectedShopNewsInteractor> interactorProvider) {
    return new SelectedShopNewsPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SelectedShopNewsPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static so that the component can set the field directly with an instance it already holds; the
   * assignment compiles only because the field is non-private and in the same package.
   */
  public static void injectInteractor(
      SelectedShopNewsPresenter instance, SelectedShopNewsInteractor interactor) {
    instance.interactor = interactor;
  }
}
