/*
 * Builds one shared Retrofit client and hands out NetworkRepository proxies from it. getInstance
 * creates the service on first use, and its Retrofit field reads the backend URL property once at
 * that moment. The OkHttp chain, by contrast, rereads the SMS property on every request and
 * rewrites the host of SMS-service URLs before the logging interceptor sees them.
 */
package cc.fenremex.eurotex.data.network;

import cc.fenremex.eurotex.BuildConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkService {

    private static final String BASE_URL = "https://backend.example/new-api/";
    /**
     * Host of the absolute SMS-service URLs in NetworkRepository.
     */
    private static final String SMS_SERVICE_URL = "https://sms-service.example/";
    /**
     * Settings (system properties) that point the app at other servers; unset, the URLs above
     * are used.
     */
    public static final String BACKEND_URL_SETTING = "eurotex.backend.url";
    public static final String SMS_SERVICE_URL_SETTING = "eurotex.sms.url";
    private static final int TIMEOUT = 30;

    private static NetworkService instance = null;

    /**
     * Retrofit requires the base URL to end with /, so the property value must too. Setting the
     * property after getInstance has run has no effect on this client.
     */
    private Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty(BACKEND_URL_SETTING, BASE_URL))
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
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
                .addInterceptor(this::redirectSmsService)
                .addInterceptor(createLoggingInterceptor())
                .build();
    }

    private Response redirectSmsService(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String smsServiceUrl = System.getProperty(SMS_SERVICE_URL_SETTING, SMS_SERVICE_URL);
        if (url.startsWith(SMS_SERVICE_URL) && !smsServiceUrl.equals(SMS_SERVICE_URL)) {
            HttpUrl target = HttpUrl.get(smsServiceUrl + url.substring(SMS_SERVICE_URL.length()));
            request = request.newBuilder().url(target).build();
        }
        return chain.proceed(request);
    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Full request/response logging exposes tokens and passwords, so only debug builds log bodies
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    /**
     * Each call builds a new proxy, but every proxy shares the one OkHttp client and its
     * interceptors.
     */
    public NetworkRepository getNetworkApi() {
        return retrofit.create(NetworkRepository.class);
    }

}
