package cc.fenremex.eurotex.data.network;

import cc.fenremex.eurotex.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkService {

    /**
     * Must end with a slash, or Retrofit rejects the base URL. Relative paths then resolve under
     * new-api/.
     */
    private static final String BASE_URL = "https://backend.example/new-api/";
    /**
     * Seconds. Applied separately to connecting and to each read.
     */
    private static final int TIMEOUT = 30;

    private static NetworkService instance = null;

    private Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static NetworkService getInstance() {
        if (instance == null) {
            instance = new NetworkService();
        }
        return instance;
    }

    private OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(createLoggingInterceptor())
                .build();
    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Full request/response logging exposes tokens and passwords, so only debug builds log bodies
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    public NetworkRepository getNetworkApi() {
        // Builds a new proxy on each call, but all proxies share this one Retrofit and OkHttp
        // client.
        return retrofit.create(NetworkRepository.class);
    }

}
