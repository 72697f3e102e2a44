/*
 * Coroutine body that fetches the plain-text answer of an IP echo service over the shared OkHttp
 * client and shows it in a short toast; failures are only printed.
 */
package com.free.vpn

import android.widget.Toast
import app.util.ToastUtils
import com.free.vpn.network.SingletonOkhttp
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request

class TestIpCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = Request.Builder()
                .url("https://ifconfig.me/ip")
                .header("Cache-Control", "no-cache")
                .build()

            // execute() blocks the thread running this coroutine, and use closes the response
            // afterwards.
            SingletonOkhttp.instance.newCall(request).execute().use { response ->
                val responseBody = response.body?.string()
                ToastUtils.showToast(Toast.LENGTH_SHORT, "test Result = " + responseBody)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
