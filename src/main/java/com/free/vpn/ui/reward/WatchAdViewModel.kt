/*
 * Reports a completed ad task to the server and stores the reward values that the reply carries.
 */
package com.free.vpn.ui.reward

import com.free.vpn.AppViewModelHolder
import com.free.vpn.model.Task
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.Crypto
import app.util.UserDataStore

class WatchAdViewModel : BaseViewModel() {

    /**
     * Returns without sending anything when no user config is stored. The first lambda builds the
     * body from the base post JSON plus user code, task type, ad type and email, and sends it with
     * the token from QuicUtil. The second lambda decrypts the AES reply and parses it as a Task.
     * It saves reward under ad_reward_time and cur under key_reward_ad_count, then calls
     * onSuccess. The third lambda prints the error. isShowDialog = true is passed to request.
     */
    fun doTask(taskType:Int,adType:Int, onSuccess: (Task) -> Unit = {}) {
        val info = UserDataStore.getUserConfig() ?: return
        request({
            val json = AppViewModelHolder.appViewModel.createBasePostJson()
            json.putValue(info.userCode, "user_code")
            json.putValue(taskType, "task_type")
            json.putValue(adType, "ad_type")
            json.putValue(UserDataStore.getEmail(), "email")
            val requestBody = json.toPostString().toRequestBody()
            val token = QuicUtil.getToken()
            apiService.taskComplete(token, requestBody)
        }, {
            val data = Crypto.decryptAes(it)
            val jsonCodec = Gson()
            val jsonObject = jsonCodec.fromJson(data, Task::class.java)
            val timeLong = jsonObject.reward
            UserDataStore.appStore.putInt(timeLong, "ad_reward_time")
            UserDataStore.saveInt("key_reward_ad_count", jsonObject.cur)
            onSuccess(jsonObject)
        }, {
            it.errCode
            it.printStackTrace()
            it.errCode
        }, isShowDialog = true)
    }
}
