/*
 * Builds PermissionsInteractorImpl objects for Dagger. Providers for the repository and the prefs
 * helper are kept from create or the constructor. Each get call takes the current value of both
 * and hands them to newInstance, which calls the injected constructor.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.permissions;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsInteractorImpl_Factory implements Factory<PermissionsInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public PermissionsInteractorImpl_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public PermissionsInteractorImpl get() {
    // Both providers are asked again on every get, so their scoping decides whether instances are
    // shared.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static PermissionsInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new PermissionsInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Static constructor path for callers that hold the dependencies directly.
   */
  public static PermissionsInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new PermissionsInteractorImpl(networkRepository, prefsHelper);
  }
}
