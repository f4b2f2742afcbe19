/*
 * Lets Dagger fill the presenter's interactor field. injectMembers takes a fresh value from the
 * provider on each call and writes it through injectInteractor. Code that already holds an
 * interactor can call injectInteractor directly. The field can't be private, since this class
 * assigns it from the same package.
 */
package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_list.SelectShopsListInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectShopFromListPresenter_MembersInjector implements MembersInjector<SelectShopFromListPresenter> {
  private final Provider<SelectShopsListInteractor> interactorProvider;

  public SelectShopFromListPresenter_MembersInjector(Provider<SelectShopsListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SelectShopFromListPresenter> create(
      Provider<SelectShopsListInteractor> interactorProvider) {
    return new SelectShopFromListPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SelectShopFromListPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SelectShopFromListPresenter instance,
      SelectShopsListInteractor interactor) {
    instance.interactor = interactor;
  }
}
