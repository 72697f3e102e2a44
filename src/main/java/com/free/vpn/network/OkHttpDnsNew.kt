/*
 * Gives OkHttp a resolver that queries QuicUtil with a fixed resolver list and a 3000 timeout, and
 * falls back to the system resolver only when no address was gathered. A single instance comes
 * from getInstance.
 */
package com.free.vpn.network

import android.content.Context
import android.text.TextUtils
import com.quic.sdk.QuicUtil
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class OkHttpDnsNew private constructor(context: Context) : Dns {
    // Resolves through public resolvers via QUIC, falling back to the system resolver
    override fun lookup(hostname: String): List<InetAddress> {
        var ips: MutableList<InetAddress> = ArrayList()
        try {
            // The reply is treated as comma-separated addresses; getAllByName on a literal IP
            // returns it without a network lookup.
            val resp = QuicUtil.resolve(hostname, "1.1.1.1,8.8.8.8,208.67.220.220,8.8.4.4", 3000)
            if (!TextUtils.isEmpty(resp)) {
                val ss = resp.split(",")
                if (ss.isNotEmpty()) {
                    for (s in ss) {
                        ips.addAll(InetAddress.getAllByName(s))
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is only printed, and addresses added before it are kept. For example,
            // with "a,bad" the addresses for "a" are returned and the fallback is skipped.
            e.printStackTrace()
        }
        // An UnknownHostException from this fallback leaves lookup and reaches OkHttp.
        if (ips.isEmpty()) {
            try {
                ips.addAll(InetAddress.getAllByName(hostname).toList())
            } catch (npe: NullPointerException) {
                val unknownHostException =
                    UnknownHostException("Broken system behaviour for dns lookup of " + hostname)
                unknownHostException.initCause(npe)
                throw unknownHostException
            }
        }
        return ips
    }

    companion object {
        private var instance: OkHttpDnsNew? = null
        private val SYSTEM: Dns = Dns.SYSTEM
        fun getInstance(context: Context): OkHttpDnsNew? {
            if (instance == null) {
                instance = OkHttpDnsNew(context)
            }
            return instance
        }
    }
}
