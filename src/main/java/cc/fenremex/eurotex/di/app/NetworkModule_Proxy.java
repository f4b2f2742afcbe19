/*
 * Builds NetworkModule through its no-argument constructor; the private constructor stops this
 * holder from being instantiated.
 */
package cc.fenremex.eurotex.di.app;

public final class NetworkModule_Proxy {
  private NetworkModule_Proxy() {
  }

  public static NetworkModule newInstance() {
    return new NetworkModule();
  }
}
