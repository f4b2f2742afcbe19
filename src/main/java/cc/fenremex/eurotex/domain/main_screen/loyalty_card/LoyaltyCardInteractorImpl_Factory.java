/*
 * Produces LoyaltyCardInteractorImpl objects for injection. create keeps providers for
 * NetworkRepository, PrefsHelper and ContextWrapper; get asks each provider for a value in that
 * order and passes the three to newInstance, which calls the constructor with the same argument
 * order.
 */
package cc.fenremex.eurotex.domain.main_screen.loyalty_card;

import android.content.ContextWrapper;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyCardInteractorImpl_Factory implements Factory<LoyaltyCardInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<ContextWrapper> contextWrapperProvider;

  public LoyaltyCardInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<ContextWrapper> contextWrapperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.contextWrapperProvider = contextWrapperProvider;
  }

  @Override
  public LoyaltyCardInteractorImpl get() {
    // Each get builds a new interactor, while whether its dependencies are reused rests on the
    // scope of the providers.
    return newInstance(
        networkRepositoryProvider.get(),
        prefsHelperProvider.get(),
        contextWrapperProvider.get());
  }

  public static LoyaltyCardInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<ContextWrapper> contextWrapperProvider) {
    return new LoyaltyCardInteractorImpl_Factory(
        networkRepositoryProvider, prefsHelperProvider, contextWrapperProvider);
  }

  /**
   * Constructs the interactor directly from instances, for callers that already hold all three
   * dependencies.
   */
  public static LoyaltyCardInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper, ContextWrapper contextWrapper) {
    return new LoyaltyCardInteractorImpl(networkRepository, prefsHelper, contextWrapper);
  }
}
