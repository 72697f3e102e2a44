package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.Locale

/** The network's state and the speed text the notification and the connect screen show. */
object NetworkInfoUtils {

    /** A speed in bytes per second as text: "512 B/s", "1.5 KB/s", "2.0 MB/s". */
    @JvmStatic
    fun formatSpeed(bytesPerSecond: Double): String = when {
        bytesPerSecond < 1024 -> String.format(Locale.US, "%.0f B/s", bytesPerSecond)
        bytesPerSecond < 1024 * 1024 -> String.format(Locale.US, "%.1f KB/s", bytesPerSecond / 1024)
        else -> String.format(Locale.US, "%.1f MB/s", bytesPerSecond / (1024 * 1024))
    }

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.getNetworkCapabilities(manager.activeNetwork)
    }

    /** "wifi", "mobile", "ethernet", "other", or "none" without a network. */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val caps = capabilities(context) ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
