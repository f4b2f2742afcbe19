/*
 * Builds ProfileBaseInformationInteractorImpl objects for Dagger from providers of the repository,
 * preferences helper and ContextWrapper. The three providers are kept as given, and none is
 * queried until get is called. The static helpers let other code build either a factory or an
 * interactor without holding an instance.
 */
package cc.fenremex.eurotex.domain.main_screen.profile;

import android.content.ContextWrapper;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileBaseInformationInteractorImpl_Factory implements Factory<ProfileBaseInformationInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  private final Provider<ContextWrapper> contextWrapperProvider;

  public ProfileBaseInformationInteractorImpl_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider, Provider<ContextWrapper> contextWrapperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.contextWrapperProvider = contextWrapperProvider;
  }

  @Override
  public ProfileBaseInformationInteractorImpl get() {
    // Resolves all three providers on every call and returns a new interactor each time.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get(), contextWrapperProvider.get());
  }

  public static ProfileBaseInformationInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider, Provider<PrefsHelper> prefsHelperProvider,
      Provider<ContextWrapper> contextWrapperProvider) {
    // Wraps the providers without resolving them, so the dependencies need not exist yet.
    return new ProfileBaseInformationInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider, contextWrapperProvider);
  }

  public static ProfileBaseInformationInteractorImpl newInstance(NetworkRepository networkRepository,
      PrefsHelper prefsHelper, ContextWrapper contextWrapper) {
    // Direct construction path that get relies on once its dependencies are resolved.
    return new ProfileBaseInformationInteractorImpl(networkRepository, prefsHelper, contextWrapper);
  }
}
