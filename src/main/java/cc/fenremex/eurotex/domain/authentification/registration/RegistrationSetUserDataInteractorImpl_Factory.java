/*
 * Dagger factory for RegistrationSetUserDataInteractorImpl, holding providers for the network
 * repository and the preferences helper. create stores the providers, get resolves both and passes
 * them to newInstance, and newInstance calls the constructor directly.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationSetUserDataInteractorImpl_Factory
        implements Factory<RegistrationSetUserDataInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> helperProvider;

  public RegistrationSetUserDataInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider, Provider<PrefsHelper> helperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Resolves both providers on each call and constructs a new interactor from their values.
   */
  @Override
  public RegistrationSetUserDataInteractorImpl get() {
    return newInstance(
        networkRepositoryProvider.get(), helperProvider.get());
  }

  /**
   * Only stores the providers, so dependencies are not resolved until get runs.
   */
  public static RegistrationSetUserDataInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider, Provider<PrefsHelper> helperProvider) {
    return new RegistrationSetUserDataInteractorImpl_Factory(
        networkRepositoryProvider, helperProvider);
  }

  /**
   * Proxies {@link RegistrationSetUserDataInteractorImpl#RegistrationSetUserDataInteractorImpl(NetworkRepository, PrefsHelper)}.
   */
  public static RegistrationSetUserDataInteractorImpl newInstance(
      NetworkRepository networkRepository, PrefsHelper helper) {
    return new RegistrationSetUserDataInteractorImpl(networkRepository, helper);
  }
}
