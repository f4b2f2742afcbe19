/*
 * Builds FavoriteShopsListInteractorImpl objects for Dagger. A repository provider and a prefs
 * provider are stored through create or the constructor. Each get call pulls fresh values from
 * both and passes them through newInstance into the injected constructor.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteShopsListInteractorImpl_Factory implements Factory<FavoriteShopsListInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public FavoriteShopsListInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public FavoriteShopsListInteractorImpl get() {
    // The providers are consulted on every get, so sharing of the repository and prefs helper
    // follows their scoping.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static FavoriteShopsListInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new FavoriteShopsListInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Static path for building the interactor directly from the dependencies, without providers.
   */
  public static FavoriteShopsListInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new FavoriteShopsListInteractorImpl(networkRepository, prefsHelper);
  }
}
