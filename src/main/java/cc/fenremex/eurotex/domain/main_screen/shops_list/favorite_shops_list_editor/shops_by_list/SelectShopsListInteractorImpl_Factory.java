/*
 * Dagger factory that builds the list interactor from providers of its two dependencies.
 */
package cc.fenremex.eurotex.domain.main_screen.shops_list.favorite_shops_list_editor.shops_by_list;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectShopsListInteractorImpl_Factory implements Factory<SelectShopsListInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public SelectShopsListInteractorImpl_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public SelectShopsListInteractorImpl get() {
    // Each get() asks both providers again and constructs a new interactor, so this factory never
    // caches; any sharing depends on what the providers return.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public static SelectShopsListInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new SelectShopsListInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Constructs the interactor directly from ready dependencies; get() goes through here, and it
   * can be used without providers.
   */
  public static SelectShopsListInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new SelectShopsListInteractorImpl(networkRepository, prefsHelper);
  }
}
