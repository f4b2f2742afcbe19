/*
 * Dagger factory for RegistrationPhoneNumberSetInteractorImpl, holding a single provider of the
 * network repository. create wraps a provider, get resolves it and builds an instance, and
 * newInstance builds one from a repository the caller already has.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

import cc.fenremex.eurotex.data.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPhoneNumberSetInteractorImpl_Factory
        implements Factory<RegistrationPhoneNumberSetInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public RegistrationPhoneNumberSetInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  /**
   * Every call resolves the provider again and returns a new interactor. The factory itself keeps
   * no instance.
   */
  @Override
  public RegistrationPhoneNumberSetInteractorImpl get() {
    return newInstance(networkRepositoryProvider.get());
  }

  public static RegistrationPhoneNumberSetInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new RegistrationPhoneNumberSetInteractorImpl_Factory(networkRepositoryProvider);
  }

  /**
   * Proxies {@link RegistrationPhoneNumberSetInteractorImpl#RegistrationPhoneNumberSetInteractorImpl(NetworkRepository)}.
   */
  public static RegistrationPhoneNumberSetInteractorImpl newInstance(
      NetworkRepository networkRepository) {
    return new RegistrationPhoneNumberSetInteractorImpl(networkRepository);
  }
}
