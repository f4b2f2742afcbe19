/*
 * Makes the API object of the shared NetworkService the app's NetworkRepository; with @Singleton
 * the component reuses the first instance it gets.
 */
package cc.fenremex.eurotex.di.app;

import cc.fenremex.eurotex.data.network.NetworkRepository;
import cc.fenremex.eurotex.data.network.NetworkService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NetworkModule {

    @Singleton
    @Provides
    NetworkRepository provideNetworkRepository(){
        return NetworkService.getInstance().getNetworkApi();
    }
}
