/*
 * Routes a message to the android.util.Log method matching its LogLevel, with one branch per
 * level. The two shortcut methods log at debug or info level under a single fixed tag.
 */
package app.logging

import android.util.Log

object LogUtil {

    fun log(level: LogLevel, tag: String, msg: String) {
        when (level) {
            LogLevel.V -> Log.v(tag, msg)
            LogLevel.D -> Log.d(tag, msg)
            LogLevel.I -> Log.i(tag, msg)
            LogLevel.W -> Log.w(tag, msg)
            LogLevel.E -> Log.e(tag, msg)
        }
    }

    fun logDebug(msg: String) {
        log(LogLevel.D, "JetpackMvvm", msg)
    }

    fun logInfo(msg: String) {
        log(LogLevel.I, "JetpackMvvm", msg)
    }
}
