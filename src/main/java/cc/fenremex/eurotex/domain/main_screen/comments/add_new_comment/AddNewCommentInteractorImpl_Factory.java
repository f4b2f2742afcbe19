/*
 * Dagger factory that builds an AddNewCommentInteractorImpl from a network repository provider and
 * a preferences provider. create wraps the two providers. get pulls the current value from each
 * provider and hands them to newInstance, which calls the constructor directly.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.add_new_comment;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewCommentInteractorImpl_Factory implements Factory<AddNewCommentInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public AddNewCommentInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public AddNewCommentInteractorImpl get() {
    // Each call builds a new interactor. Whether the dependencies are shared depends on how the
    // providers are scoped.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static AddNewCommentInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new AddNewCommentInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip the providers.
   */
  public static AddNewCommentInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new AddNewCommentInteractorImpl(networkRepository, prefsHelper);
  }
}
