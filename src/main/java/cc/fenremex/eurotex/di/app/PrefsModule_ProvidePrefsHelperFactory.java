/*
 * Supplies PrefsHelper by pulling SharedPreferences from its provider and passing it to
 * PrefsModule's provider method. This ties PrefsHelper to whatever SharedPreferences the graph
 * resolves, the "prefs" file opened from the bound Context.
 */
package cc.fenremex.eurotex.di.app;

import android.content.SharedPreferences;

import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsModule_ProvidePrefsHelperFactory implements Factory<PrefsHelper> {
  private final PrefsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefsModule_ProvidePrefsHelperFactory(
      PrefsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrefsHelper get() {
    // SharedPreferences is resolved at each get(); this class stores no helper, so repeated calls
    // rebuild one unless the surrounding graph caches it.
    return providePrefsHelper(module, sharedPreferencesProvider.get());
  }

  public static PrefsModule_ProvidePrefsHelperFactory create(
      PrefsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefsModule_ProvidePrefsHelperFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static path to the same construction, usable without a factory instance; a null result raises
   * a NullPointerException with the message below.
   */
  public static PrefsHelper providePrefsHelper(
      PrefsModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providePrefsHelper(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
