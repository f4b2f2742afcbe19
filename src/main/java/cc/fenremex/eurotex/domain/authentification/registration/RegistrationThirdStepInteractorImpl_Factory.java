/*
 * Dagger factory for RegistrationThirdStepInteractorImpl, holding one provider of the network
 * repository. create stores the provider, get resolves it and builds a new interactor on every
 * call, and newInstance builds one directly from a repository passed in.
 */
package cc.fenremex.eurotex.domain.authentification.registration;

import cc.fenremex.eurotex.data.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationThirdStepInteractorImpl_Factory
        implements Factory<RegistrationThirdStepInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public RegistrationThirdStepInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public RegistrationThirdStepInteractorImpl get() {
    return newInstance(networkRepositoryProvider.get());
  }

  public static RegistrationThirdStepInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new RegistrationThirdStepInteractorImpl_Factory(networkRepositoryProvider);
  }

  /**
   * Proxies {@link RegistrationThirdStepInteractorImpl#RegistrationThirdStepInteractorImpl(NetworkRepository)}.
   */
  public static RegistrationThirdStepInteractorImpl newInstance(
      NetworkRepository networkRepository) {
    return new RegistrationThirdStepInteractorImpl(networkRepository);
  }
}
