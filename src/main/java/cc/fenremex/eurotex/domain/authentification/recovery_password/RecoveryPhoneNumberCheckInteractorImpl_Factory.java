/*
 * Dagger factory that produces RecoveryPhoneNumberCheckInteractorImpl from a provider of the
 * network repository. create wires in the provider once, and each get builds a new interactor
 * through newInstance.
 */
package cc.fenremex.eurotex.domain.authentification.recovery_password;

import cc.fenremex.eurotex.data.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryPhoneNumberCheckInteractorImpl_Factory implements Factory<RecoveryPhoneNumberCheckInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public RecoveryPhoneNumberCheckInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public RecoveryPhoneNumberCheckInteractorImpl get() {
    // The repository is taken from the provider on each call, not when the factory is built, so it
    // is looked up only when an interactor is actually created.
    return newInstance(networkRepositoryProvider.get());
  }

  public static RecoveryPhoneNumberCheckInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new RecoveryPhoneNumberCheckInteractorImpl_Factory(networkRepositoryProvider);
  }

  public static RecoveryPhoneNumberCheckInteractorImpl newInstance(
      NetworkRepository networkRepository) {
    return new RecoveryPhoneNumberCheckInteractorImpl(networkRepository);
  }
}
