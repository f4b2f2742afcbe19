/*
 * Supplies SharedPreferences to Dagger by passing the Context from its provider to
 * PrefsModule.provideSharedPreferences. This happens on each get(), and nothing is cached in this
 * class, so any reuse depends on the module or on component scoping.
 */
package cc.fenremex.eurotex.di.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PrefsModule module;

  private final Provider<Context> contextProvider;

  public PrefsModule_ProvideSharedPreferencesFactory(
      PrefsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched from its provider only when get() runs, not when the factory is
    // built.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static PrefsModule_ProvideSharedPreferencesFactory create(
      PrefsModule module, Provider<Context> contextProvider) {
    return new PrefsModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(PrefsModule instance, Context context) {
    // A null from the module throws NullPointerException with this message instead of handing null
    // to whoever asked.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
