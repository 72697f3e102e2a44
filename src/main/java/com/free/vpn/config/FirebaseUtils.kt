package com.free.vpn.config

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.room.e_2

import com.free.vpn.App
import com.free.vpn.model.FirebaseUpdateInfo
import com.google.android.gms.tasks.Task

import f5.b_2

import java.util.HashSet

import org.json.JSONException
import org.json.JSONObject

import p8.c_2

import q8.g_2

import report.ReportManager

import s8.i_2

import defaults.ConfigDefaults

object FirebaseUtils {

    private const val FIRE_KEY = "fire_update_config"

    /**
     * A task that succeeds but yields no usable update info is still reported as a failure.
     */
    private fun onFetchConfigComplete(task: Task<Boolean?>) {
        if (task.isSuccessful) {
            val result = task.result
            val updateInfo = getUpdateInfo()
            // A null update info, or a versionCode below 25, falls outside the range and counts as
            // a failure.
            if (updateInfo?.versionCode in 25..Int.MAX_VALUE) {
                reportSuccess()
                return
            }
            reportFail()
        } else {
            reportFail()
        }
    }

    private fun onFetchConfigFailure(e: Exception) {
        reportFail()
    }

    /**
     * Checks the first source, then the second. A key missing from both logs a warning and ends as
     * an empty string.
     */
    private fun getFirebaseConfig(context: Context, configKey: String?): String? {
        var value: String? = null
        val config = c_2.b()
        val zones = config.h
        val primaryFile = g_2.a(zones.c)
        if (primaryFile != null) {
            value =
                try {
                    primaryFile.b.getString(configKey)
                } catch (_: JSONException) {
                    null
                }
        }
        if (value != null) {
            val file = g_2.a(zones.c)
            if (file != null) {
                // Every listener in the set is handed the key and the same source, through the
                // executor, while the set's monitor is held.
                synchronized(zones.a) {
                    for (listener in zones.a as HashSet<b_2>) {
                        zones.b.execute(e_2(1, configKey, listener, file))
                    }
                }
            }
        } else {
            val file = g_2.a(zones.d)
            if (file != null) {
                try {
                    value = file.b.getString(configKey)
                } catch (_: JSONException) {
                }
            }
            if (value == null) {
                run {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "No value of type '%s' exists for parameter key '%s'.",
                            "String",
                            configKey
                        )
                    )
                }
                // Empty rather than null, so the stored-defaults fallback below takes over.
                value = ""
            }
        }
        // Fall back to the locally stored defaults when remote config has no value
        return if (TextUtils.isEmpty(value)) ConfigDefaults.load(context)
            .get(configKey).toString() else value
    }

    /**
     * The completion listener is tied to the activity, so it is removed if that activity stops
     * first.
     */
    fun fetchConfig(act: Activity): Unit = run {
        val config = c_2.b()
        config.a()
            .addOnCompleteListener(act) { onFetchConfigComplete(it) }
            .addOnFailureListener { onFetchConfigFailure(it) }
    }

    /**
     * Re-reads the config on every call, so the result follows the latest fetched values.
     */
    fun getUpdateInfo(): FirebaseUpdateInfo? {
        val json = getFirebaseConfig(App.context, FIRE_KEY)
        return i_2().b(FirebaseUpdateInfo::class.java, json)
    }

    /**
     * Both report events send an empty JSON object as their payload.
     */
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
