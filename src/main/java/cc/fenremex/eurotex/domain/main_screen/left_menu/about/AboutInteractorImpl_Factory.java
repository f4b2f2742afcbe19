/*
 * Builds AboutInteractorImpl instances for dependency injection: the static create stores two
 * providers, and each get call pulls a NetworkRepository and a PrefsHelper from them and passes
 * both to newInstance.
 */
package cc.fenremex.eurotex.domain.main_screen.left_menu.about;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutInteractorImpl_Factory implements Factory<AboutInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public AboutInteractorImpl_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public AboutInteractorImpl get() {
    // The providers are queried on every call, so whether interactors share the same repository
    // and prefs depends on how those providers are scoped.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static AboutInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new AboutInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Lets callers build the interactor from instances they already hold, bypassing the providers.
   */
  public static AboutInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new AboutInteractorImpl(networkRepository, prefsHelper);
  }
}
