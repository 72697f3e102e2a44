/*
 * Builds the shared Retrofit instance behind AdSdkApiService once, on first use, and returns a new
 * service proxy from it on each call. The OkHttp client gets a logging interceptor set to level
 * NONE, so nothing is logged, a User-Agent interceptor, and TokenAuthenticator to answer
 * authentication challenges. Below API 23 the client also gets a socket factory built from the
 * platform's default trust manager. Bodies are parsed with Gson, and callbacks run on
 * SharedUtils.scheduler.
 */
package net.ellazo;

import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.ar0;

import java.io.IOException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import app.adid.SharedUtils;
import deviceinfo.ExtraInfoCollector;

public final class RetrofitClient {
    public static final HttpLoggingInterceptor httpLoggingInterceptor;
    /**
     * This is null until the first getApiService call and is reused by every call after that.
     */
    public static Retrofit retrofit = null;

    static {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);
        httpLoggingInterceptor = loggingInterceptor;
    }

    @NonNull
    public static Object getApiService() {
        if (retrofit == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                    httpClientBuilder.addInterceptor(httpLoggingInterceptor);
                    httpClientBuilder.addInterceptor(new UserAgentInterceptor());
                    httpClientBuilder.authenticator(new TokenAuthenticator());
                    // Devices below API 23 get an explicit socket factory built from the default trust managers
                    if (Build.VERSION.SDK_INT < 23) {
                        try {
                            // getTrustManagers returns null unless there is exactly one
                            // X509TrustManager, so the cast of element 0 holds. On any exception
                            // the client is still built, without this factory.
                            if (getTrustManagers() != null) {
                                SSLSocketFactory sslSocketFactory = createSslSocketFactory(getTrustManagers());
                                if (sslSocketFactory != null) {
                                    httpClientBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) getTrustManagers()[0]);
                                }
                            }
                        } catch (Exception e) {
                            ar0.k("Failed setting SSLFactory for prior 23 device");
                        }
                    }
                    OkHttpClient httpClient = httpClientBuilder.build();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(httpClient).baseUrl("https://api.tapsell.ir/v2/");
                    // Retrofit rejects a null callback executor, so the scheduler is initialized
                    // first if it has not been yet.
                    if (SharedUtils.scheduler == null) {
                        SharedUtils.initScheduler();
                    }
                    retrofitBuilder = retrofitBuilder.callbackExecutor(SharedUtils.scheduler);
                    retrofitBuilder = retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
                    retrofit = retrofitBuilder.build();
                }
            }
        }
        return retrofit.create(AdSdkApiService.class);
    }

    public static SSLSocketFactory createSslSocketFactory(TrustManager[] trustManagers) {
        X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
        SSLContext sslContext;
        try {
            // No key managers are set and the default random source is used. Only the first trust
            // manager is kept, which is the single X509 one when called from getApiService. On
            // failure null is returned, and OkHttp's default factory stays.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
        } catch (Exception exception) {
            ar0.k("Failure in initializing SSL Context for OKHttp");
            return null;
        }
        return sslContext.getSocketFactory();
    }

    public static TrustManager[] getTrustManagers() {
        TrustManagerFactory factory;
        try {
            factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
        } catch (Exception exception) {
            ar0.k("Failure in getting trust manager for OKHttp");
            return null;
        }
        TrustManager[] trustManagers = factory.getTrustManagers();
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            return null;
        }
        return trustManagers;
    }

    public static final class UserAgentInterceptor implements Interceptor {
        @NonNull
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            Interceptor.Chain realChain = chain;
            Request originalRequest = realChain.request();
            Request.Builder newRequestBuilder = originalRequest.newBuilder();
            String userAgent = ExtraInfoCollector.instance.userAgent;
            // OkHttp rejects a null header value, so a missing user agent is sent as an empty
            // string.
            if (userAgent == null) {
                userAgent = "";
            }
            // header replaces any User-Agent already on the request instead of adding a second
            // one.
            newRequestBuilder.header("User-Agent", userAgent);
            newRequestBuilder.method(originalRequest.method(), originalRequest.body());
            return realChain.proceed(newRequestBuilder.build());
        }
    }
}
