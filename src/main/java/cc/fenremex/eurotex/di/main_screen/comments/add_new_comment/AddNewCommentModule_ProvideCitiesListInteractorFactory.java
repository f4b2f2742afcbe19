/*
 * Exposes the module's cities-list interactor method as a Provider. get() pulls a
 * NetworkRepository and a PrefsHelper from their providers and passes them to the static helper.
 * The helper invokes the module and refuses a null result. The static helper also serves callers
 * that already hold resolved arguments.
 */
package cc.fenremex.eurotex.di.main_screen.comments.add_new_comment;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.shared_prefs.PrefsHelper;
import cc.fenremex.eurotex.domain.main_screen.comments.cities_list.CitiesListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps AddNewCommentModule.provideCitiesListInteractor for CitiesListInteractor; every get() builds
 * through the module with no caching here.
 */
public final class AddNewCommentModule_ProvideCitiesListInteractorFactory
    implements Factory<CitiesListInteractor> {
  /**
   * Holds the module that actually creates the interactor; a null module makes get() throw.
   */
  private final AddNewCommentModule module;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public AddNewCommentModule_ProvideCitiesListInteractorFactory(
      AddNewCommentModule module,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  /**
   * Each call re-resolves both providers before building, so a caller wanting one shared
   * interactor has to cache the result itself.
   */
  @Override
  public CitiesListInteractor get() {
    return provideCitiesListInteractor(module, networkRepositoryProvider.get(), prefsHelperProvider.get());
  }

  /**
   * Static shorthand for the constructor, with no validation of the providers passed in.
   */
  public static AddNewCommentModule_ProvideCitiesListInteractorFactory create(
      AddNewCommentModule module,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<PrefsHelper> prefsHelperProvider) {
    return new AddNewCommentModule_ProvideCitiesListInteractorFactory(
        module, networkRepositoryProvider, prefsHelperProvider);
  }

  /**
   * The null check means a module returning null surfaces as NullPointerException here, carrying
   * the message below, instead of as a null interactor.
   */
  public static CitiesListInteractor provideCitiesListInteractor(
      AddNewCommentModule instance, NetworkRepository repository, PrefsHelper helper) {
    return Preconditions.checkNotNull(
        instance.provideCitiesListInteractor(repository, helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
