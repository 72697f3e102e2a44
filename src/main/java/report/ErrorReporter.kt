package report

import android.content.Context
import android.util.Log

/** Reports a fault the code ran into, to the log at the report's level. */
class ErrorReporter private constructor() {

    fun report(context: Context?, message: String, level: ReportLevel) {
        Log.println(level.priority, "ErrorReporter", message)
    }

    companion object {
        private val instance = ErrorReporter()

        @JvmStatic
        fun getInstance() = instance
    }
}
