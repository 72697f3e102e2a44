package report

/** How serious an ErrorReporter report is; it picks the log level. */
enum class ReportLevel(val priority: Int) {
    ERROR(android.util.Log.ERROR),
}
