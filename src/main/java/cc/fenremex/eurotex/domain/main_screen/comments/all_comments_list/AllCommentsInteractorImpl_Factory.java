/*
 * Dagger factory for AllCommentsInteractorImpl. It holds providers for the network repository and
 * the preferences. get resolves both providers and passes them to newInstance, which calls the
 * constructor. create only wraps the providers and resolves nothing.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.all_comments_list;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCommentsInteractorImpl_Factory implements Factory<AllCommentsInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public AllCommentsInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public AllCommentsInteractorImpl get() {
    // A new interactor is built on every call. Any sharing of dependencies comes from the
    // providers' scoping.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static AllCommentsInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new AllCommentsInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Direct construction for callers that already have both dependencies.
   */
  public static AllCommentsInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new AllCommentsInteractorImpl(networkRepository, prefsHelper);
  }
}
