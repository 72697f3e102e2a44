package report

import android.os.Bundle
import android.util.Log
import com.aliyun.sls.android.producer.LogProducerResult
import com.free.vpn.App
import com.google.firebase.analytics.FirebaseAnalytics
import com.free.vpn.config.IEventReport
import org.json.JSONObject
import java.lang.reflect.Proxy

/**
 * The app's event hub: each event goes to the analytics service as a bundle of its JSON's top-level
 * values, and to the log. The report interfaces (IEventReport) write one log line per call, keyed by
 * their @ParamKey names, once the server's config has turned reporting on (setupReport).
 */
object ReportManager {
    private const val TAG = "ReportManager"

    /** The analytics service's user id, user properties and events. */
    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(App.context)

    @Volatile
    private var reportOn = false

    /** Turns on the report lines; the server's config asks for it. */
    @JvmStatic
    fun setupReport() {
        reportOn = true
    }

    /** The ad-event report: each call logs its arguments under their @ParamKey names. */
    @JvmStatic
    val adReporter: IEventReport = reporter(IEventReport::class.java)

    private fun <T> reporter(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val line = JSONObject()
            method.parameterAnnotations.forEachIndexed { i, annotations ->
                annotations.filterIsInstance<ParamKey>().firstOrNull()?.let { line.put(it.value, args?.get(i)) }
            }
            if (reportOn) Log.i(TAG, "${method.name} $line")
            LogProducerResult.LOG_PRODUCER_OK
        }
    )

    /** Logs the event [name] with the parameters in [json] (a JSON object's text; other text is dropped). */
    @JvmStatic
    fun logEvent(name: String, json: String, flag: Boolean) {
        val params = Bundle()
        try {
            val obj = JSONObject(json)
            obj.keys().forEach { key ->
                when (val v = obj.get(key)) {
                    is Int -> params.putInt(key, v)
                    is Long -> params.putLong(key, v)
                    is Number -> params.putDouble(key, v.toDouble())
                    is Boolean -> params.putBoolean(key, v)
                    else -> params.putString(key, v.toString())
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "event $name: params are not a JSON object")
        }
        Log.d(TAG, "logEvent $name $json $flag")
        firebaseAnalytics.logEvent(name, params)
    }

    /** The start-up events under their own name; the same as logEvent. */
    @JvmStatic
    fun report(name: String, json: String, flag: Boolean) = logEvent(name, json, flag)
}
