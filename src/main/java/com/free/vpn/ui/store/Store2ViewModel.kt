/*
 * Fetches the in-app and subscription product lists from the API and caches each one in
 * UserDataStore.appStore with a timestamp. A call within five seconds of the cached fetch reuses
 * that list instead of making a request. Both refreshes build a base POST body with country and
 * user code, send it with a QuicUtil token through the request helper, decrypt the reply with
 * Crypto.decryptAes and parse it with Gson. The parsed list is stored and then passed to
 * doSucceed. refreshSubsState chains an order sync and a user-rights fetch before running its
 * callback.
 */
package com.free.vpn.ui.store

import com.free.vpn.AppViewModelHolder
import com.free.vpn.model.GoogleInApp
import com.free.vpn.model.GoogleInAppInfo
import com.free.vpn.model.GoogleSubs
import com.free.vpn.model.GoogleSubsInfo
import com.free.vpn.network.apiService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quic.sdk.QuicUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import app.util.Crypto
import app.util.JsonHelper
import app.util.UserDataStore
import java.lang.reflect.Type

class Store2ViewModel : BaseViewModel() {

    var lastRefreshTime: Long = 0

    /**
     * Results reach the caller only through the callbacks: doSucceed runs at once from the cache,
     * or later from the request's success block.
     */
    fun refreshInappList(
        doSucceed: (List<GoogleInApp>) -> Unit = {},
        doFailed: () -> Unit = {},
    ) {
        val oldInAppInfo = UserDataStore.getGoogleInAppInfo()
        oldInAppInfo?.let {
            // Example: a list cached at 10000 ms and a call at 14000 ms gives 4000 < 5000, so the
            // cached list is returned; a call at 16000 ms sends a request. A fresh cached list is
            // returned even when it is empty.
            if ((System.currentTimeMillis() - it.lastUpdateTime) < 5 * 1000) {
                // 五秒内不更新
                doSucceed(it.googleInAppList)
                return
            }
        }
        val userConfig = UserDataStore.getUserConfig()
        val jsonBuilder = AppViewModelHolder.appViewModel.createBasePostJson()
        jsonBuilder.putValue(userConfig.config?.netstat?.country, "country")
        jsonBuilder.putValue(userConfig.userCode, "user_code")
        if (oldInAppInfo?.googleInAppList.isNullOrEmpty()) {
            loadingChange.showDialog.postValue("Loading...")
        }
        request(
            {
                val token = QuicUtil.getToken()
                apiService.getInAppProduct(
                    token,
                    jsonBuilder.toPostString().toRequestBody(null)
                )
            },
            {
                if (oldInAppInfo?.googleInAppList.isNullOrEmpty()) {
                    loadingChange.dismissDialog.postValue(true)
                }
                val decryptKey = Crypto.decryptAes(it)

                val type: Type = object : TypeToken<List<GoogleInApp>>() {}.type
                val jsonHelper = JsonHelper(decryptKey)
                // The decrypted text is a JSON object whose "product" array is turned back into a
                // string and parsed as a list of GoogleInApp.
                val googleInAppList: List<GoogleInApp> = Gson().fromJson(
                    jsonHelper.getValue(JSONArray::class.java, "product").toString(),
                    type
                )
                val googleInAppInfoLocal =
                    GoogleInAppInfo(System.currentTimeMillis(), googleInAppList)
                // The list is saved as JSON with the fetch time under a fixed key before the
                // caller is notified.
                UserDataStore.appStore.put(
                    "key_google_inapp_info",
                    Gson().toJson(googleInAppInfoLocal)
                )
                doSucceed(googleInAppList)
            },
            { doFailed() }
        )
    }

    fun refreshSubsList(
        doSucceed: (List<GoogleSubs>) -> Unit = {},
        doFailed: () -> Unit = {},
    ) {
        val oldSubsInfo = UserDataStore.getGoogleSubsInfo()
        oldSubsInfo?.let {
            if ((System.currentTimeMillis() - it.lastUpdateTime) < 5 * 1000) {
                // 五秒内不更新
                doSucceed(it.googleSubsList)
                return
            }
        }
        val userConfig = UserDataStore.getUserConfig()
        val jsonBuilder = AppViewModelHolder.appViewModel.createBasePostJson()
        jsonBuilder.putValue(userConfig.config?.netstat?.country, "country")
        jsonBuilder.putValue(userConfig.userCode, "user_code")
        request(
            {
                val token = QuicUtil.getToken()
                apiService.getSubsProduct(
                    token, jsonBuilder.toPostString().toRequestBody(null)
                )
            },
            {
                val decryptKey = Crypto.decryptAes(it)

                val type: Type = object : TypeToken<List<GoogleSubs>>() {}.type
                // Unlike the in-app reply, the decrypted subscription text is parsed directly as a
                // JSON array, and no loading dialog is involved.
                val googleSubsList: List<GoogleSubs> = Gson().fromJson(decryptKey, type)
                val googleSubsInfoLocal =
                    GoogleSubsInfo(System.currentTimeMillis(), googleSubsList)
                UserDataStore.appStore.put(
                    "key_google_subs_info",
                    Gson().toJson(googleSubsInfoLocal)
                )
                doSucceed(googleSubsList)
            },
            { doFailed() }
        )
    }

    /**
     * Each step starts inside the previous step's callback, so the order sync runs before the
     * rights fetch, and doRefresh runs only from getUserRights' callback.
     */
    fun refreshSubsState(
        doRefresh: () -> Unit = {},
    ) {
        AppViewModelHolder.appViewModel.syncGoogleOrderInfo {
            AppViewModelHolder.appViewModel.getUserRights {
                doRefresh.invoke()
            }
        }
    }

}
