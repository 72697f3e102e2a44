/*
 * Fills in the OkHttp and Retrofit builders that the BaseNetwork parent passes to
 * setHttpClientBuilder and setRetrofitBuilder. API calls then share one persistent cookie store,
 * one disk cache, a User-Agent rewrite, the platform certificate and hostname checks, the
 * OkHttpDnsNew resolver and 8-second timeouts. A single NetworkApi lives in the companion's
 * INSTANCE, and the top-level apiService builds its service from it.
 */
package com.free.vpn.network

import android.webkit.WebSettings
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.free.vpn.App
import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import app.util.AppSettings
import rd.BaseNetwork
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class NetworkApi : BaseNetwork() {
    /**
     * Cookies are persisted in SharedPreferences through App.context, so they survive restarts.
     * Being lazy, the jar is first created when setHttpClientBuilder reads it, not when NetworkApi
     * is constructed.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(App.context))
    }


    /**
     * Despite the name, every check goes to the platform's default X509 trust manager, so a chain
     * the system store rejects makes the TLS handshake fail. setHttpClientBuilder relies on
     * element 0 being this X509TrustManager.
     */
    var trustAllCerts: Array<TrustManager> = arrayOf(object : X509TrustManager {
        // Certificates are checked against the platform's default trust store
        private val systemTrustManager: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                // A null KeyStore makes the factory load the system's default CA store.
                init(null as KeyStore?)
                // This runs while NetworkApi is being constructed; first throws
                // NoSuchElementException if the factory offers no X509TrustManager.
                trustManagers.first { it is X509TrustManager } as X509TrustManager
            }

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            systemTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            systemTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return systemTrustManager.acceptedIssuers
        }
    })

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 1024 * 1024 * 10 = 10,485,760 bytes (10 MiB) of HTTP cache, kept in the app cache
        // directory under "vpn_cache".
        // One Cache instance is shared by every client built here, as OkHttp requires per directory.
        builder.cache(sharedCache)
        builder.cookieJar(cookieJar)
        // Replaces the User-Agent header with the default WebView one
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                val request = original.newBuilder()
                request.removeHeader("User-Agent")
                // This is read on every request, on whatever thread OkHttp runs the interceptor
                // on.
                val useragent = WebSettings.getDefaultUserAgent(App.context)
                request.header("User-Agent", useragent)
                return chain.proceed(request.build())
            }

        })
        val sslContext: SSLContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, SecureRandom())
        val sslSocketFactory: SSLSocketFactory = sslContext.getSocketFactory()
        // OkHttp takes the same trust manager that initialised the context alongside the socket
        // factory, so both apply one trust policy.
        builder.sslSocketFactory(
            sslSocketFactory,
            trustAllCerts[0] as X509TrustManager
        )
        // This wraps the platform default verifier, so the server certificate must still match the
        // requested hostname.
        val hostnameAddVerifier: HostnameVerifier =
            HostnameVerifier { hostname, session ->
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            }
        builder.hostnameVerifier(hostnameAddVerifier)
        builder.retryOnConnectionFailure(true)
        // If this were null, OkHttp's default system DNS would stay in place; the shown
        // getInstance always returns an instance.
        val okHttpDns = OkHttpDnsNew.getInstance(App.context)
        if (okHttpDns != null) {
            builder.dns(okHttpDns)
        }
        builder.connectTimeout(8, TimeUnit.SECONDS)
        builder.readTimeout(8, TimeUnit.SECONDS)
        builder.writeTimeout(8, TimeUnit.SECONDS)
        return builder
    }

    /**
     * Responses are parsed by a Gson with no naming policy, so JSON keys must match the Kotlin
     * property names exactly.
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().create()
            )
        )
        return builder
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy gives concurrent first callers the same instance.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }

        /**
         * It lives in the companion rather than on the instance, so it exists once however many
         * NetworkApi objects are built.
         */
        val sharedCache: Cache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Cache(
                File(
                    App.context.cacheDir,
                    "vpn_cache"
                ), (1024 * 1024 * 10).toLong()
            )
        }
    }


}

/**
 * Built once, on first use, from the single NetworkApi instance, for the server named by the
 * setting server.url.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // server.url is read only once, so a later change to that setting does not rebuild this
    // service.
    NetworkApi.INSTANCE.getApi(ApiService::class.java, AppSettings.get("server.url"))
}
