/*
 * Fetches and activates Firebase Remote Config, then logs a success or fail analytics event
 * depending on whether the fetched update configuration is usable. fetchConfig starts the fetch.
 * The completion listener parses the update JSON through getUpdateInfo and reports success only
 * when its versionCode is at least 25; failures and cancellations report a fail event instead.
 * getUpdateInfo reads the remote string and falls back to the bundled defaults when that string is
 * empty.
 */
package com.free.vpn.config

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.free.vpn.App
import com.free.vpn.model.FirebaseUpdateInfo
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import org.json.JSONObject

import report.ReportManager

import com.google.gson.Gson

import defaults.ConfigDefaults

object FirebaseUtils {

    private const val FIRE_KEY = "fire_update_config"

    private fun onFetchConfigComplete(task: Task<Boolean?>) {
        if (task.isSuccessful) {
            val result = task.result
            val updateInfo = getUpdateInfo()
            // A null info gives a null versionCode, which is never in the range, so it reports
            // failure; for example, 24 fails and 25 succeeds.
            if (updateInfo?.versionCode in 25..Int.MAX_VALUE) {
                reportSuccess()
                return
            }
            reportFail()
        } else if (task.isCanceled) {
            // A failed task is reported by the failure listener; only cancellation is reported here
            reportFail()
        }
    }

    private fun onFetchConfigFailure(e: Exception) {
        reportFail()
    }

    private fun getFirebaseConfig(context: Context, configKey: String?): String? {
        val value: String? = FirebaseRemoteConfig.getInstance().getString(configKey)
        // Fall back to the locally stored defaults when remote config has no value
        return if (TextUtils.isEmpty(value)) ConfigDefaults.load(context)
            .get(configKey).toString() else value
    }

    fun fetchConfig(act: Activity): Unit = run {
        val config = FirebaseRemoteConfig.getInstance()
        // The completion listener is scoped to the activity, so it is removed when the activity
        // stops, while the failure listener has no such scope.
        config.fetchAndActivate()
            .addOnCompleteListener(act) { onFetchConfigComplete(it) }
            .addOnFailureListener { onFetchConfigFailure(it) }
    }

    fun getUpdateInfo(): FirebaseUpdateInfo? {
        val json = getFirebaseConfig(App.context, FIRE_KEY)
        return Gson().fromJson(json, FirebaseUpdateInfo::class.java)
    }

    fun reportFail(): Unit = run {
        ReportManager.logEvent(
            "firebase_fail",
            JSONObject().toString(),
            false
        )
    }

    fun reportSuccess(): Unit = run {
        ReportManager.logEvent(
            "firebase_success",
            JSONObject().toString(),
            false
        )
    }

}
