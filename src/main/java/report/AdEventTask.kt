/*
 * Builds one ad event report from a slot's AdData and sends it through ReportManager's adReporter
 * when invoked, so it can be queued as a task.
 */
package report

import ads.data.AdData
import android.os.Build
import app.util.JsonHelper
import java.util.Locale

/**
 * Sends one ad event (load, show, failure) of a slot to the ad event log.
 */
class AdEventTask(
    private val elapsed: Long,
    private val showDelay: Long,
    private val loadDuration: Long,
    private val data: AdData<*>,
    private val json: JsonHelper,
    private val event: String,
    private val page: String,
) : () -> Unit {
    override fun invoke() {
        val locale = Locale.getDefault()
        // Arguments go by position: elapsed fills two slots, unset fields are empty strings or 0,
        // and the flag passed is the inverse of userTriggered.
        ReportManager.adReporter.sendAdEvent(
            data.ad?.type?.toString() ?: "", "", "", "", 0, Build.VERSION.RELEASE ?: "", Build.BRAND ?: "",
            Build.MODEL ?: "", "", "", "", event, data.errorInfo ?: "", System.currentTimeMillis().toString(),
            data.loadStartTime, loadDuration, !data.userTriggered, 0, locale.language, locale.country,
            json.toJsonString(), showDelay, elapsed, page, elapsed,
        )
    }
}
