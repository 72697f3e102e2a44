/*
 * Serves OkHttp DNS lookups. Each lookup launches a background query, on the app view model's
 * scope, asking dnsService about one of two fixed API hosts chosen by appViewModel.dIndex, and
 * then answers with the system resolver's result for the requested hostname. Instances come from a
 * lazily filled singleton in the companion.
 */
package com.free.vpn.network

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.free.vpn.AppViewModelHolder.appViewModel
import com.free.vpn.model.DnsModel
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.LogLevel
import app.logging.LogUtil
import okhttp3.Dns

class OkHttpDns private constructor(context: Context) : Dns {
    /**
     * The init block fills this with two hosts, so dIndex must be 0 or 1. Any other value throws
     * IndexOutOfBoundsException, which lookup's outer catch turns into a system lookup.
     */
    private var apiList: MutableList<String> = mutableListOf()

    private fun getIpByHostName(
        hostname: String,
        callback: (model: DnsModel) -> List<InetAddress>
    ) {
        // launch returns at once, so the caller is never blocked, and the request runs on
        // Dispatchers.IO.
        appViewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // runCatching and mapCatching catch failures from both the service call and the
                // callback, and these are only logged.
                runCatching {
                    dnsService.getIp(hostname)
                }.mapCatching { model ->
                    if (model.Status == 0) {
                        callback.invoke(model)
                    }
                }.onFailure { e ->
                    e.message?.let { message -> LogUtil.log(LogLevel.E, "JetpackMvvm", message) }
                    e.printStackTrace()
                }
            }
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            // The DNS service is queried in the background; this lookup is answered by the system resolver
            getIpByHostName(apiList[appViewModel.dIndex]) {
                try {
                    // For example, with Answer null or empty the test is 0 > 0, which is false, so
                    // the hostname goes to the system resolver; a blank first ip falls through the
                    // same way.
                    if ((it.Answer?.size ?: 0) > 0) {
                        val ip = it.Answer!![0].ip
                        if (!TextUtils.isEmpty(ip)) {
                            return@getIpByHostName InetAddress.getAllByName(ip).asList()
                        }
                    }
                    try {
                        InetAddress.getAllByName(hostname).toList()
                    } catch (npe: NullPointerException) {
                        // The NullPointerException is rewrapped as UnknownHostException, the
                        // failure type OkHttp's Dns contract expects, with the original kept as
                        // cause.
                        val unknownHostException =
                            UnknownHostException("Broken system behaviour for dns lookup of " + hostname)
                        unknownHostException.initCause(npe)
                        throw unknownHostException
                    }
                } catch (e: Exception) {
                    try {
                        InetAddress.getAllByName(hostname).toList()
                    } catch (npe: NullPointerException) {
                        val unknownHostException =
                            UnknownHostException("Broken system behaviour for dns lookup of " + hostname)
                        unknownHostException.initCause(npe)
                        throw unknownHostException
                    }
                }
            }
            try {
                return InetAddress.getAllByName(hostname).toList()
            } catch (npe: NullPointerException) {
                val unknownHostException =
                    UnknownHostException("Broken system behaviour for dns lookup of " + hostname)
                unknownHostException.initCause(npe)
                throw unknownHostException
            }
        } catch (e: Exception) {
            // This is reached when indexing apiList or the system lookup above throws. For
            // example, an unknown hostname fails there, lands here and is resolved a second time,
            // and this attempt's exception leaves lookup.
            try {
                return InetAddress.getAllByName(hostname).toList()
            } catch (npe: NullPointerException) {
                val unknownHostException =
                    UnknownHostException("Broken system behaviour for dns lookup of " + hostname)
                unknownHostException.initCause(npe)
                throw unknownHostException
            }
        }
    }

    fun getDns() {
    }

    companion object {
        private var instance: OkHttpDns? = null
        private val SYSTEM: Dns = Dns.SYSTEM
        fun getInstance(context: Context): OkHttpDns? {
            if (instance == null) {
                instance = OkHttpDns(context)
            }
            return instance
        }
    }

    /**
     * This runs after apiList's initializer because Kotlin runs initializers in declaration order;
     * dIndex 0 picks the first host and 1 the second.
     */
    init {
        apiList.add("api.service-one.example")
        apiList.add("api.service-two.example")
    }
}
