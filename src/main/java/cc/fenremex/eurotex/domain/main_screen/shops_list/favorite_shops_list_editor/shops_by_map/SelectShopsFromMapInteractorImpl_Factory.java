/*
 * Dagger factory that builds the map interactor from providers of its two dependencies.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_map;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectShopsFromMapInteractorImpl_Factory implements Factory<SelectShopsFromMapInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public SelectShopsFromMapInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public SelectShopsFromMapInteractorImpl get() {
    // Each call asks both providers again and constructs a new interactor, so nothing is cached
    // here; any sharing depends on what the providers return.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static SelectShopsFromMapInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new SelectShopsFromMapInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Constructs the interactor directly from ready dependencies; get() goes through here.
   */
  public static SelectShopsFromMapInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new SelectShopsFromMapInteractorImpl(networkRepository, prefsHelper);
  }
}
