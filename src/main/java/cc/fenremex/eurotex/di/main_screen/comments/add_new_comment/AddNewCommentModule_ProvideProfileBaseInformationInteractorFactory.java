/*
 * Exposes the module's profile-information interactor method as a Provider. Unlike the other two
 * factories, it also carries a ContextWrapper provider. get() resolves four things in order before
 * calling the static helper: the repository, the prefs, then the wrapper. The helper calls the
 * module and rejects null. create() mirrors the constructor, and the helper can be called directly
 * with resolved arguments.
 */
package cc.fenremex.eurotex.di.main_screen.comments.add_new_comment;

import android.content.ContextWrapper;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;
import cc.fenremex.eurotex.domain.main_screen.profile.ProfileBaseInformationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps AddNewCommentModule.provideProfileBaseInformationInteractor for ProfileBaseInformationInteractor; get() calls
 * the module anew each time and stores nothing.
 */
public final class AddNewCommentModule_ProvideProfileBaseInformationInteractorFactory
    implements Factory<ProfileBaseInformationInteractor> {
  /**
   * Module that performs the construction; with a null module, get() fails with
   * NullPointerException.
   */
  private final AddNewCommentModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  /**
   * The extra dependency that separates this factory from its two siblings; it is passed as the
   * third argument to the module.
   */
  private final Provider<ContextWrapper> contextWrapperProvider;

  public AddNewCommentModule_ProvideProfileBaseInformationInteractorFactory(
      AddNewCommentModule module,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<ContextWrapper> contextWrapperProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
    this.contextWrapperProvider = contextWrapperProvider;
  }

  /**
   * Providers are queried in argument order on every call, so each get() may receive fresh
   * dependencies unless their own providers cache.
   */
  @Override
  public ProfileBaseInformationInteractor get() {
    return provideProfileBaseInformationInteractor(
        module,
        networkRepositoryProvider.get(),
        prefsHelperProvider.get(),
        contextWrapperProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the four providers without checking them.
   */
  public static AddNewCommentModule_ProvideProfileBaseInformationInteractorFactory create(
      AddNewCommentModule module,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider,
      Provider<ContextWrapper> contextWrapperProvider) {
    return new AddNewCommentModule_ProvideProfileBaseInformationInteractorFactory(
        module, networkRepositoryProvider, prefsHelperProvider, contextWrapperProvider);
  }

  /**
   * A null return from the module triggers NullPointerException with the message below, so a
   * misbehaving provider method is caught at injection time.
   */
  public static ProfileBaseInformationInteractor provideProfileBaseInformationInteractor(
      AddNewCommentModule instance,
      NetworkRepository repository,
      PrefsHelper helper,
      ContextWrapper wrapper) {
    return Preconditions.checkNotNull(
        instance.provideProfileBaseInformationInteractor(repository, helper, wrapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
