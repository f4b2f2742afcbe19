/*
 * Dagger factory for ShopsWithCommentsInteractorImpl, which needs only a network repository
 * provider. get resolves that provider and calls newInstance, so every call returns a new
 * interactor.
 */
package cc.fenremex.eurotex.domain.main_screen.comments.shops_with_comments;

import cc.fenremex.eurotex.data.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopsWithCommentsInteractorImpl_Factory implements Factory<ShopsWithCommentsInteractorImpl> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public ShopsWithCommentsInteractorImpl_Factory(
      Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public ShopsWithCommentsInteractorImpl get() {
    return newInstance(networkRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called.
   */
  public static ShopsWithCommentsInteractorImpl_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new ShopsWithCommentsInteractorImpl_Factory(networkRepositoryProvider);
  }

  /**
   * Direct construction for callers that already have a repository.
   */
  public static ShopsWithCommentsInteractorImpl newInstance(NetworkRepository networkRepository) {
    return new ShopsWithCommentsInteractorImpl(networkRepository);
  }
}
