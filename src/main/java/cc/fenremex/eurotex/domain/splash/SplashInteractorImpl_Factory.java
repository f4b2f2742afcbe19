/*
 * Dagger factory for SplashInteractorImpl. get() asks the PrefsHelper provider for an instance on
 * every call and passes it to newInstance. newInstance is also usable on its own to build the
 * interactor from a PrefsHelper the caller already holds.
 */
package cc.fenremex.eurotex.domain.splash;

import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashInteractorImpl_Factory implements Factory<SplashInteractorImpl> {
  private final Provider<PrefsHelper> prefsHelperProvider;

  public SplashInteractorImpl_Factory(
          Provider<PrefsHelper> prefsHelperProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public SplashInteractorImpl get() {
    // The provider is asked at this point, not in the constructor, so the PrefsHelper is resolved
    // only when an interactor is requested.
    return newInstance(prefsHelperProvider.get());
  }

  public static SplashInteractorImpl_Factory create(
          Provider<PrefsHelper> prefsHelperProvider) {
    return new SplashInteractorImpl_Factory(prefsHelperProvider);
  }

  public static SplashInteractorImpl newInstance(PrefsHelper prefsHelper) {
    return new SplashInteractorImpl(prefsHelper);
  }
}
