/*
 * Dagger factory that builds LoginInteractorImpl from two providers. create stores the providers.
 * get pulls one value from each provider and passes them to newInstance, which calls the
 * package-private constructor; this works because the factory sits in the same package.
 */
package cc.fenremex.eurotex.domain.authentification.login;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public LoginInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public LoginInteractorImpl get() {
    // Nothing is cached here, so each call constructs a new LoginInteractorImpl. The providers are
    // queried only at this point, not when the factory is created.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static LoginInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new LoginInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  public static LoginInteractorImpl newInstance(
      NetworkRepository networkRepository, PrefsHelper prefsHelper) {
    return new LoginInteractorImpl(networkRepository, prefsHelper);
  }
}
