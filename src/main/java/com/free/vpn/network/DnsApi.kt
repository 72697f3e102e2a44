package com.free.vpn.network

import base.BaseApi

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

class DnsApi : BaseApi() {
    companion object {
        /**
         * One shared instance; its client uses NetworkApi.sharedCache, as OkHttp expects a single
         * Cache per directory.
         */
        val INSTANCE: DnsApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DnsApi()
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 可以添加其他OkHttp的配置，例如：超时设置
        //缓存设置: the one Cache on "vpn_cache", shared with NetworkApi's client
        builder.cache(NetworkApi.sharedCache)
        // 重试机制
        builder.retryOnConnectionFailure(true)
        // 连接超时
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Connect, read and write each time out separately, so a slow call can take longer than 10
        // seconds in total.
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

}
