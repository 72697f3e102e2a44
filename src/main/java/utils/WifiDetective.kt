package utils

import android.app.Activity
import android.content.Intent

/** Opens the network detection screen. */
fun openWifiDetective(activity: Activity) {
    activity.startActivity(Intent().setClassName(activity, "com.free.vpn.ui.net.NetDetectedActivity"))
}
