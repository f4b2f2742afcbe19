/*
 * Dagger factory for CitiesListInteractorImpl. It keeps providers for the network repository and
 * the preferences. create only stores them. get resolves both and passes them to newInstance,
 * which calls the constructor, so each get returns a new interactor.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.cities_list;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CitiesListInteractorImpl_Factory implements Factory<CitiesListInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public CitiesListInteractorImpl_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public CitiesListInteractorImpl get() {
    // Providers are resolved on every call, not cached here.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static CitiesListInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new CitiesListInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Builds the interactor directly from dependencies the caller already has.
   */
  public static CitiesListInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new CitiesListInteractorImpl(networkRepository, prefsHelper);
  }
}
