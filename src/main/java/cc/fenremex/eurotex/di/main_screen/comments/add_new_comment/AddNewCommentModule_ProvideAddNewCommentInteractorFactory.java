/*
 * Exposes the module's add-comment interactor method as a Provider. get() resolves the repository
 * and prefs providers, then hands both to the static helper. The helper calls the module and turns
 * a null result into an exception. create() is a static alternative to the constructor, and the
 * helper can be called directly when the arguments are already resolved.
 */
package cc.fenremex.eurotex.di.main_screen.comments.add_new_comment;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;
import cc.fenremex.eurotex.domain.main_screen.comments.add_new_comment.AddNewCommentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps AddNewCommentModule.provideAddNewCommentInteractor; get() calls the module every time and keeps no
 * instance itself.
 */
public final class AddNewCommentModule_ProvideAddNewCommentInteractorFactory
    implements Factory<AddNewCommentInteractor> {
  /**
   * Module whose method does the real construction; if this is null, every get() throws
   * NullPointerException.
   */
  private final AddNewCommentModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public AddNewCommentModule_ProvideAddNewCommentInteractorFactory(
      AddNewCommentModule module,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  /**
   * Both providers are asked again on each call, network first and prefs second, so reuse of those
   * values depends on how their own providers are scoped.
   */
  @Override
  public AddNewCommentInteractor get() {
    return provideAddNewCommentInteractor(module, networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  /**
   * Same effect as the constructor; the arguments are stored as given, without checks.
   */
  public static AddNewCommentModule_ProvideAddNewCommentInteractorFactory create(
      AddNewCommentModule module,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new AddNewCommentModule_ProvideAddNewCommentInteractorFactory(
        module, networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so a broken
   * binding fails at lookup rather than later in the screen.
   */
  public static AddNewCommentInteractor provideAddNewCommentInteractor(
      AddNewCommentModule instance, NetworkRepository repository, PrefsHelper helper) {
    return Preconditions.checkNotNull(
        instance.provideAddNewCommentInteractor(repository, helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
