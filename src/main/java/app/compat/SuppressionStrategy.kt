/*
 * Adds a suppressed exception to a cause. It uses the platform method unless a readable Android
 * SDK level below 19 sends the call to the parent ThrowableStrategy. The level is read once by
 * reflection, and it is null if the value is unreadable or not positive, which also selects the
 * platform method.
 */
package app.compat

import app.platform.ThrowableStrategy

open class SuppressionStrategy : ThrowableStrategy() {

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = BuildVersion.sdkInt
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    object BuildVersion {

        // Android SDK level read by reflection; null when not running on Android
        @JvmField
        val sdkInt: Int? = try {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntValue = versionClass.getField("SDK_INT")[null]
            if (sdkIntValue is Int) sdkIntValue else null
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
