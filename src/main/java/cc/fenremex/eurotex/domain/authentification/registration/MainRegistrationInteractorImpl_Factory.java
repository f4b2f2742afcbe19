/*
 * Dagger factory that builds MainRegistrationInteractorImpl from a provider of the network
 * repository and a provider of the preferences helper. Callers either obtain a factory through
 * create and call get, or call newInstance directly with ready-made dependencies.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRegistrationInteractorImpl_Factory
        implements Factory<MainRegistrationInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public MainRegistrationInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  /**
   * Each call asks both providers for their current values and builds a new interactor. Whether
   * those dependencies are shared depends on how the providers are scoped.
   */
  @Override
  public MainRegistrationInteractorImpl get() {
    return newInstance(
        networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  /**
   * Only stores the two providers. Nothing is resolved until get is called.
   */
  public static MainRegistrationInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new MainRegistrationInteractorImpl_Factory(
        networkRepositoryProvider, prefsHelperProvider);
  }

  /** Proxies {@link MainRegistrationInteractorImpl#MainRegistrationInteractorImpl(NetworkRepository, PrefsHelper)}. */
  public static MainRegistrationInteractorImpl newInstance(
      NetworkRepository networkRepository, PrefsHelper prefsHelper) {
    return new MainRegistrationInteractorImpl(networkRepository, prefsHelper);
  }
}
