/*
 * Supplies ContextWrapper by pulling the Context from its provider on every get() and handing it
 * to PrefsModule. The factory keeps no built wrapper itself, so any single-instance caching
 * happens outside this class.
 */
package cc.fenremex.eurotex.di.app;

import android.content.Context;
import android.content.ContextWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsModule_ProvideContextWrapperFactory implements Factory<ContextWrapper> {
  private final PrefsModule module;

  private final Provider<Context> contextProvider;

  public PrefsModule_ProvideContextWrapperFactory(
      PrefsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextWrapper get() {
    // Context is fetched lazily here, not in the constructor, so the provider is only asked when a
    // wrapper is actually needed.
    return provideContextWrapper(module, contextProvider.get());
  }

  public static PrefsModule_ProvideContextWrapperFactory create(
      PrefsModule module, Provider<Context> contextProvider) {
    return new PrefsModule_ProvideContextWrapperFactory(module, contextProvider);
  }

  public static ContextWrapper provideContextWrapper(PrefsModule instance, Context context) {
    // A null return from the module triggers a NullPointerException with this message instead of
    // an injected null.
    return Preconditions.checkNotNull(instance.provideContextWrapper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
