/*
 * Runs one OkHttp call per download and reports through DownloadListener: onStart before the
 * request, then onComplete with the file path, or onError or onCancel. The sync and async modes
 * share one Callback, so the sync path calls it by hand with the response or the exception from
 * execute.
 */
package download

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a URL into dirPath/fileName over OkHttp, on the calling thread or, when async, on
 * OkHttp's own.
 */
object DownloadManager {

    private val client = OkHttpClient()

    fun downloadFile(
        key: String,
        url: String,
        dirPath: String,
        fileName: String,
        async: Boolean,
        listener: DownloadListener,
    ) {
        val call = client.newCall(Request.Builder().url(url).build())
        listener.onStart(key)
        val callback = object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (call.isCanceled()) listener.onCancel(key) else listener.onError(key, e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        // A non-2xx status becomes an IOException, so it takes the same failure
                        // path as a network error.
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
                        val file = File(dirPath, fileName)
                        // Missing parent directories are created, and an existing file is
                        // overwritten.
                        file.parentFile?.mkdirs()
                        file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                        listener.onComplete(key, file.absolutePath)
                    }
                } catch (e: IOException) {
                    onFailure(call, e)
                }
            }
        }
        if (async) {
            call.enqueue(callback)
        } else {
            try {
                callback.onResponse(call, call.execute())
            } catch (e: IOException) {
                callback.onFailure(call, e)
            }
        }
    }
}
