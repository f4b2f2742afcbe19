package cc.fenremex.eurotex.presentation.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_map.SelectShopsFromMapInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectShopFromMapPresenter_MembersInjector implements MembersInjector<SelectShopFromMapPresenter> {
  private final Provider<SelectShopsFromMapInteractor> interactorProvider;

  public SelectShopFromMapPresenter_MembersInjector(Provider<SelectShopsFromMapInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SelectShopFromMapPresenter> create(
      Provider<SelectShopsFromMapInteractor> interactorProvider) {
    return new SelectShopFromMapPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SelectShopFromMapPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SelectShopFromMapPresenter instance, SelectShopsFromMapInteractor interactor) {
    instance.interactor = interactor;
  }
}
