package report

/** Logs one event; run off the main thread through AppViewModel.doInBackground. */
class ReportTask(private val event: String, private val json: String) : () -> Unit {
    override fun invoke() = ReportManager.logEvent(event, json, false)
}
