/*
 * Builds MainNewsInteractorImpl objects for Dagger from providers of its two dependencies. The
 * providers are stored at construction and only queried when an instance is requested.
 */
package cc.fenremex.eurotex.domain.main_screen.main_news;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNewsInteractorImpl_Factory implements Factory<MainNewsInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public MainNewsInteractorImpl_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public MainNewsInteractorImpl get() {
    // Each call pulls fresh values from both providers and returns a new interactor, so no
    // instance is cached here.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a factory without resolving them yet.
   */
  public static MainNewsInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new MainNewsInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Builds an interactor directly from ready dependencies; get delegates here after resolving its
   * providers.
   */
  public static MainNewsInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new MainNewsInteractorImpl(networkRepository, prefsHelper);
  }
}
