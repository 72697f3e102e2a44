package base

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds a Retrofit service on an OkHttp client that the subclass configures. The services it built
 * send each request to the current [baseUrl]'s scheme, host and port, so setBaseUrl moves them all
 * to another server (the failover over the API hosts).
 */
abstract class BaseApi {
    var baseUrl: HttpUrl? = null
        private set

    fun setBaseUrl(url: String) {
        baseUrl = url.toHttpUrl()
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        setBaseUrl(baseUrl)
        val client = setHttpClientBuilder(OkHttpClient.Builder()).addInterceptor { chain ->
            val request = chain.request()
            val target = this.baseUrl ?: return@addInterceptor chain.proceed(request)
            val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }.build()
        return setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(client)).build().create(serviceClass)
    }
}
