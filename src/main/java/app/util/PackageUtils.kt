/*
 * Package lookups through the package manager. isPackageInstalled lists the activities that answer
 * an ACTION_MAIN query and compares their package names with pkg. getAppVersionCode reads the
 * installed package's version code, using the long form on Android P and later.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build

object PackageUtils {

    fun isPackageInstalled(ctx: Activity, pkg: String): Boolean {

        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        val pkgAppsList = ctx.packageManager.queryIntentActivities(mainIntent, 0)
        val packageName = ctx.packageName
        for (info in pkgAppsList) {
            if (info.activityInfo.packageName.equals(pkg)) {
                return true
            }
        }
        return false

    }

    /**
     * getPackageInfo throws NameNotFoundException when pkg is not installed, and nothing here
     * catches it.
     */
    fun getAppVersionCode(context: Context, pkg: String): Long {

        val v = context.packageManager.getPackageInfo(pkg, 0).versionName
        val  code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(pkg, 0).longVersionCode
        } else {
            context.packageManager.getPackageInfo(pkg, 0).versionCode.toLong()
        }
        return code
    }
}
