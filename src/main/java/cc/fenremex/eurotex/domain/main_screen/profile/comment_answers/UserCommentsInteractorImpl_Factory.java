/*
 * Builds UserCommentsInteractorImpl objects for Dagger from providers of the network repository
 * and preferences helper. Providers are held unresolved until get runs.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.comment_answers;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCommentsInteractorImpl_Factory implements Factory<UserCommentsInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public UserCommentsInteractorImpl_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public UserCommentsInteractorImpl get() {
    // Every call resolves both providers and constructs a new interactor; nothing is reused
    // between calls.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static UserCommentsInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    // Creates a factory around the providers without touching them.
    return new UserCommentsInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  public static UserCommentsInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    // Plain construction used by get once both dependencies are available.
    return new UserCommentsInteractorImpl(networkRepository, prefsHelper);
  }
}
