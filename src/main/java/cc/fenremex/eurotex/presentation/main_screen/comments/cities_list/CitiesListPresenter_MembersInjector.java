/*
 * Fills CitiesListPresenter's interactor field from a provider. injectMembers takes a value from
 * the provider on each call and writes it through injectInteractor.
 */
package cc.fenremex.eurotex.presentation.main_screen.comments.cities_list;

import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitiesListPresenter_MembersInjector implements MembersInjector<CitiesListPresenter> {
  private final Provider<CitiesListInteractor> interactorProvider;

  public CitiesListPresenter_MembersInjector(Provider<CitiesListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CitiesListPresenter> create(
      Provider<CitiesListInteractor> interactorProvider) {
    return new CitiesListPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CitiesListPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      CitiesListPresenter instance, CitiesListInteractor interactor) {
    // Assigns the package-private field directly, which works because this class is in the same
    // package.
    instance.interactor = interactor;
  }
}
