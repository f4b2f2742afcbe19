/*
 * Builds NotificationListInteractorImpl objects for Dagger. A repository provider and a prefs
 * provider are stored through create or the constructor. On each get, both providers are asked for
 * fresh values, which go to newInstance and from there into the injected constructor.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.notification_list;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListInteractorImpl_Factory implements Factory<NotificationListInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public NotificationListInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public NotificationListInteractorImpl get() {
    // Providers are consulted on every call, so sharing of the dependencies depends on how they
    // are scoped.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static NotificationListInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new NotificationListInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Lets code holding the dependencies directly build the interactor without providers.
   */
  public static NotificationListInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper) {
    return new NotificationListInteractorImpl(networkRepository, prefsHelper);
  }
}
