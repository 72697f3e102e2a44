/*
 * Holds one process-wide OkHttpClient, built on first access under a lock, with connect, read and
 * write timeouts of 2 seconds each and none of NetworkApi's cache, cookie or DNS settings.
 */
package com.free.vpn.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class SingletonOkhttp private constructor() {
    companion object {
        val instance: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OkHttpClient().newBuilder().apply {
                connectTimeout(2, TimeUnit.SECONDS)
                readTimeout(2, TimeUnit.SECONDS)
                writeTimeout(2, TimeUnit.SECONDS)
            }.build()
        }
    }
}
