/*
 * Supplies NetworkRepository to the graph by asking NetworkModule's provider method each time
 * get() is called. The static provideNetworkRepository lets callers reach the same logic without
 * building a factory object.
 */
package cc.fenremex.eurotex.di.app;

import cc.fenremex.eurotex.data.network.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNetworkRepositoryFactory
    implements Factory<NetworkRepository> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkRepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkRepository get() {
    return provideNetworkRepository(module);
  }

  public static NetworkModule_ProvideNetworkRepositoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkRepositoryFactory(module);
  }

  /**
   * A null from the module fails immediately with a NullPointerException carrying this message,
   * rather than letting null reach an injected field.
   */
  public static NetworkRepository provideNetworkRepository(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
