/*
 * Builds EditProfileInformationInteractorImpl objects for Dagger. A repository provider and a
 * prefs provider are stored through create or the constructor. Each get call asks both providers
 * for their current values and passes them to newInstance, which calls the injected constructor.
 */
package cc.fenremex.eurotex.domain.main_screen.profile.edit_profile_information;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileInformationInteractorImpl_Factory implements Factory<EditProfileInformationInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public EditProfileInformationInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public EditProfileInformationInteractorImpl get() {
    // Both providers are queried on every get, so the providers' own scoping decides whether the
    // repository and prefs helper are shared between interactors.
    return newInstance(networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  public static EditProfileInformationInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new EditProfileInformationInteractorImpl_Factory(networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the interactor without wrapping
   * them in providers.
   */
  public static EditProfileInformationInteractorImpl newInstance(
      NetworkRepository networkRepository, PrefsHelper prefsHelper) {
    return new EditProfileInformationInteractorImpl(networkRepository, prefsHelper);
  }
}
