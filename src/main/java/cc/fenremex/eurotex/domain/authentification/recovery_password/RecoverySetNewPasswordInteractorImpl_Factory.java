/*
 * Dagger factory for RecoverySetNewPasswordInteractorImpl that holds providers for the network
 * repository and the preferences helper. create stores the providers; get pulls one value from
 * each and hands them to newInstance, which calls the public constructor.
 */
package cc.fenremex.eurotex.domain.authentification.recovery_password;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverySetNewPasswordInteractorImpl_Factory implements Factory<RecoverySetNewPasswordInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public RecoverySetNewPasswordInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public RecoverySetNewPasswordInteractorImpl get() {
    // The provider values are passed in the constructor's parameter order, repository first and
    // then preferences. Each call returns a newly built interactor, and nothing is cached in this
    // factory.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static RecoverySetNewPasswordInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new RecoverySetNewPasswordInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  public static RecoverySetNewPasswordInteractorImpl newInstance(
      NetworkRepository networkRepository, PrefsHelper prefsHelper) {
    return new RecoverySetNewPasswordInteractorImpl(networkRepository, prefsHelper);
  }
}
