/*
 * Creates BrandsListInteractorImpl objects for injection: create stores a NetworkRepository
 * provider and a PrefsHelper provider, and get draws one value from each and hands them to
 * newInstance, which calls the constructor.
 */
package cc.fenremex.eurotex.domain.main_screen.left_menu.brands;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandsListInteractorImpl_Factory implements Factory<BrandsListInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public BrandsListInteractorImpl_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public BrandsListInteractorImpl get() {
    // Both providers are consulted on each get, so whether the repository and prefs are shared
    // depends on the providers' scope.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static BrandsListInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new BrandsListInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Builds the interactor from instances already obtained, skipping the providers.
   */
  public static BrandsListInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new BrandsListInteractorImpl(networkRepository, prefsHelper);
  }
}
