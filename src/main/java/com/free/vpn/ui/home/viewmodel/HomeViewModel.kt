/*
 * Runs the home screen's server calls and offline resource handling. getTask, doTask and
 * getDiscount each build a base post JSON with the user code, send it with a token from
 * QuicUtil.a(), then AES-decrypt the reply and parse it with Gson. getTask stores per-task values
 * in UserDataStore and chains into doTask for task type 7. downloadOfflineRes saves a file under
 * filesDir/zip, and its completion callback calls unzipFile, which extracts into filesDir only
 * after entriesStayInside approves every entry.
 */
package com.free.vpn.ui.home.viewmodel

import report.ReportManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import assets.copyAssetsDirToFiles
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder
import com.free.vpn.model.DiscountData
import com.free.vpn.model.Task
import com.free.vpn.model.TaskStatus
import com.free.vpn.network.apiService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quic.sdk.QuicUtil
import download.DownloadListener
import download.DownloadManager
import me.hgj.jetpackmvvm.ext.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.util.Crypto
import app.util.UserDataStore
import app.util.ZipUtils
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

class HomeViewModel : BaseViewModel() {

    val data = MutableLiveData<String>()
    val timer = MutableLiveData(false)

    /**
     * The copy runs on the IO dispatcher inside viewModelScope, so it is cancelled if the
     * ViewModel is cleared before it finishes.
     */
    fun copyAssetsFile() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                copyAssetsDirToFiles(App.context, "static")
            }
        }
    }

    fun getTask(onSuccess: (Int) -> Unit = {}) {
        // With no stored user config, no request is sent and onSuccess is never called.
        val config = UserDataStore.getUserConfig() ?: return
        request({
            UserDataStore.getUserRights()
            val p = AppViewModelHolder.appViewModel.createBasePostJson().apply {
                put("user_code", config.userCode)
                put("email", UserDataStore.getEmail())
            }
            val body = p.toPostString().toRequestBody(null)
            val token = QuicUtil.a()
            apiService.getTask(token, body)
        }, {
            // The reply is an encrypted string, so it must be decrypted before Gson can parse it
            // into the list of task groups.
            val decryptAes = Crypto.decryptAes(it)
            val type = object : TypeToken<List<TaskStatus>>() {}.type
            val taskStatuses: List<TaskStatus> = Gson().fromJson(decryptAes, type)
            taskStatuses.forEach {
                // Only groups with reward type 3 are scanned; task types 5, 9 and 7 inside them
                // each update different stored values.
                if (it.rewardType == 3) {
                    it.taskList.forEach {
                        if (it.taskType == 5) {
                            UserDataStore.setDailyFlag("show_review")
                        }
                        if (it.taskType == 9) {
                            val c = (it.reward)
                            UserDataStore.appStore.putInt("ad_reward_time", c)
                            UserDataStore.saveInt("key_reward_ad_count", it.cur)
                            if (it.extraParam != null) {
                                // watch_more is written only when extraParam is present, so a
                                // missing extraParam leaves the previous value in place.
                                UserDataStore.defaultStore.putBoolean("watch_more", it.extraParam.watchAgain == 1)
                            }
                        }
                        if (it.taskType == 7) {
                            // Completing task 7 fires a second request; the reward is added only
                            // if that call succeeds.
                            doTask(it.taskType) {
                                // The reward applies only when isVip is exactly false; a null
                                // value skips it.
                                if (AppViewModelHolder.appViewModel.isVip.value == false) {
                                    // The stored value is divided by 60 with integer division
                                    // before the reward is added, so a stored 1830 with reward 5
                                    // becomes (30 + 5) * 60 = 2100, dropping the leftover 30.
                                    val c = ((UserDataStore.getRewardTime() / 60) + it.reward) * 60
                                    UserDataStore.appStore.putInt("reward_time", c)
                                    onSuccess(it.reward)
                                    ReportManager.logEvent("newer_reward", JSONObject().toString(), false)
                                }
                            }
                        }
                    }
                }
            }

        }, {
        })
    }

    fun doTask(taskType: Int, onSuccess: (Task) -> Unit = {}) {
        val config = UserDataStore.getUserConfig() ?: return
        request({
            val p = AppViewModelHolder.appViewModel.createBasePostJson().apply {
                put("user_code", config.userCode)
                put("task_type", taskType)
                put("email", UserDataStore.getEmail())
            }
            val body = p.toPostString().toRequestBody(null)
            val token = QuicUtil.a()
            apiService.taskComplete(token, body)
        }, {
            val decryptAes = Crypto.decryptAes(it)
            val task = Gson().fromJson(
                decryptAes,
                Task::class.java
            )
            onSuccess(task)
        }, {
            it.errCode
        })
    }

    /**
     * 下载离线资源
     */
    fun downloadOfflineRes(downloadUrl: String) {
        if (!TextUtils.isEmpty(downloadUrl)) {
            val ix = downloadUrl.lastIndexOf("/")
            if (ix != -1) {
                val p = "${App.context.filesDir.absolutePath}${File.separator}zip"
                val k = downloadUrl.substring(ix + 1)
                viewModelScope.launch(Dispatchers.IO) {
                    DownloadManager.downloadFile(
                        k,
                        downloadUrl, p, k,
                        false, object : DownloadListener {
                            override fun onError(key: String, throwable: Throwable) {
                            }

                            override fun onComplete(key: String, path: String) {
                                // The path reported on completion goes to unzipFile, which starts
                                // its own IO coroutine.
                                unzipFile(path)
                            }

                            override fun onStart(key: String) {
                            }

                            override fun onCancel(key: String) {
                            }
                        })
                }
            }
        }
    }

    // 解压zip
    fun unzipFile(zipFilePath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val absolutePath = App.context.filesDir.absolutePath
            try {
                // The entries are checked before extraction, so an archive with any entry
                // resolving outside filesDir is not extracted at all.
                if (entriesStayInside(zipFilePath, absolutePath)) {
                    ZipUtils.unzip(zipFilePath, absolutePath)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true only when every entry, after canonical path resolution, is the base directory
     * itself or lies under it.
     */
    private fun entriesStayInside(zipFilePath: String, baseDir: String): Boolean {
        val base = File(baseDir).canonicalFile
        ZipFile(zipFilePath).use { zip ->
            for (entry in zip.entries()) {
                val target = File(base, entry.name).canonicalFile
                // The separator is appended so a sibling such as /data/filesX does not pass the
                // check for base /data/files, while the entry "../etc" resolving to /data/etc also
                // fails.
                if (target != base && !target.path.startsWith(base.path + File.separator)) {
                    return false
                }
            }
        }
        return true
    }

    fun getDiscount(onSuccess: (DiscountData) -> Unit = {}) {
        val config = UserDataStore.getUserConfig() ?: return
        request({
            val p = AppViewModelHolder.appViewModel.createBasePostJson().apply {
                put("user_code", config.userCode)
                // Email is sent only when it is non-empty, whereas getTask and doTask always
                // include it.
                if (UserDataStore.getEmail().isNotEmpty()) {
                    put("email", UserDataStore.getEmail())
                }
            }
            val body = p.toPostString().toRequestBody(null)
            val token = QuicUtil.a()
            apiService.getDiscount(token, body)
        }, {
            val decryptAes = Crypto.decryptAes(it)
            val discountData = Gson().fromJson(
                decryptAes,
                DiscountData::class.java
            )
            // The server's nowTime is stored as the activity begin time, alongside the end time
            // and the full discount object.
            UserDataStore.saveLong("key_act_begin_time", discountData.nowTime)
            UserDataStore.saveLong("key_mmkv_discount_time_end", discountData.endTime)
            UserDataStore.saveDiscount(discountData)
            onSuccess(discountData)
        }, {
            // On failure, the saved discount is cleared and the end time is set to -1.
            UserDataStore.saveDiscount(null)
            UserDataStore.saveLong("key_mmkv_discount_time_end", -1)
            it.errCode
        })

    }
}
