/*
 * Loads the in-app and subscription product lists for a membership screen. A stored copy is served
 * when it is under 20 seconds old; otherwise the country and user code are posted to the server,
 * the reply is decrypted, and the parsed list is stored with a fresh timestamp. Results reach
 * callers only through the doSucceed and doFailed callbacks. The class also checks whether a paid
 * package is installed, and limits refreshes of user rights and order state to one per second
 * using two timestamp fields.
 */
package com.free.vpn.ui.premium

import android.app.Activity
import com.free.vpn.AppViewModelHolder
import com.free.vpn.model.GoogleInApp
import com.free.vpn.model.GoogleInAppInfo
import com.free.vpn.model.GoogleSubs
import com.free.vpn.model.GoogleSubsInfo
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import me.hgj.jetpackmvvm.ext.request
import okhttp3.RequestBody.Companion.toRequestBody
import json.JsonCodec
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONArray
import com.google.gson.reflect.TypeToken
import app.util.Crypto
import app.util.DeviceInfoUtils
import app.util.JsonHelper
import app.util.PackageUtils
import app.util.UserDataStore

class MemberViewModel : BaseViewModel() {
    /**
     * lastRefreshTime limits refreshSubsState and lastRefreshRightTime limits refreshRightState;
     * both start at 0, so the first call of each always goes through.
     */
    var lastRefreshTime: Long = 0
    var lastRefreshRightTime: Long = 0

    fun getInAppProductList(
        isForce: Boolean = false,
        doSucceed: (List<GoogleInApp>) -> Unit = {},
        doFailed: () -> Unit = {},
    ) {
        // The stored list is skipped only when isForce is true and the shared hasRefresh flag is
        // still false. After a forced load succeeds, the flag is set, so later forced calls use
        // the stored list again. Example: with isForce true, hasRefresh false and a list stored 5
        // seconds ago, the request is still sent.
        val hasRefreshInAppProductList =
            isForce && !AppViewModelHolder.appViewModel.hasRefresh
        val googleInAppInfoCache = UserDataStore.getGoogleInAppInfo()
        // A list stored 19 seconds ago is returned at once, while one stored 21 seconds ago leads
        // to a new request.
        if (!hasRefreshInAppProductList && googleInAppInfoCache != null && System.currentTimeMillis() - googleInAppInfoCache.lastUpdateTime < 20000) {
            doSucceed.invoke(googleInAppInfoCache.googleInAppList)
            return
        }
        val config = UserDataStore.getUserConfig()
        // Without a user config, the load fails at once.
        if (config == null) {
            doFailed.invoke()
            return
        }
        request({
            val jsonBuilder = AppViewModelHolder.appViewModel.createBasePostJson()
            jsonBuilder.putValue(DeviceInfoUtils.getCountry(), "country")
            jsonBuilder.putValue(config.userCode, "user_code")
            // The loading dialog appears only when there is no stored list to show meanwhile.
            if (googleInAppInfoCache == null || googleInAppInfoCache.googleInAppList.isEmpty()) {
                loadingChange.showDialog.postValue("Loading...")
            }
            val token = QuicUtil.getToken()
            apiService
                .getInAppProduct(
                    token,
                    jsonBuilder.toPostString().toRequestBody(null)
                )
        }, {
            // The same test as the show step, so the dialog is dismissed only if it was shown.
            if (googleInAppInfoCache == null || googleInAppInfoCache.googleInAppList.isEmpty()) {
                loadingChange.dismissDialog.postValue(true)
            }

            // The reply is AES-decrypted, and its "product" array is taken out and turned back
            // into text so it can be parsed into a typed list.
            val decryptAes = Crypto.decryptAes(it)
            val type = object : TypeToken<List<GoogleInApp>>() {}.type
            val productsList: List<GoogleInApp> =
                JsonCodec().fromJson<List<GoogleInApp>>(
                    JsonHelper(decryptAes).getValue<JSONArray>(JSONArray::class.java, "product")
                        .toString(), type
                )
            val googleInAppInfo = GoogleInAppInfo(
                lastUpdateTime = System.currentTimeMillis(),
                googleInAppList = productsList
            )
            // Storing the list with the current time makes the next 20-second check count from
            // this load.
            UserDataStore.appStore.encode(
                "key_google_inapp_info",
                JsonCodec().toJson(googleInAppInfo)
            )
            doSucceed.invoke(productsList)
            if (isForce) {
                AppViewModelHolder.appViewModel.hasRefresh = true
            }
        }, {
            doFailed.invoke()
        })
    }

    fun getSubItemsList(
        doSucceed: (List<GoogleSubs>) -> Unit = {},
        doFailed: () -> Unit = {}
    ) {
        val googleSubsInfo = UserDataStore.getGoogleSubsInfo()
        if (googleSubsInfo != null && System.currentTimeMillis() - googleSubsInfo.lastUpdateTime < 20000) {
            doSucceed.invoke(googleSubsInfo.googleSubsList)
            return
        }
        val config = UserDataStore.getUserConfig()
        if (config == null) {
            doFailed.invoke()
            return
        }
        request({
            val jsonBuilder = AppViewModelHolder.appViewModel.createBasePostJson()
            jsonBuilder.putValue(DeviceInfoUtils.getCountry(), "country")
            jsonBuilder.putValue(config.userCode, "user_code")
            val token = QuicUtil.getToken()
            apiService
                .getSubsProduct(
                    token,
                    jsonBuilder.toPostString().toRequestBody(null)
                )
        }, {
            // Unlike the in-app reply, the decrypted subscription reply is parsed directly as a
            // list, with no "product" wrapper.
            val decryptAes = Crypto.decryptAes(it)
            val type = object : TypeToken<List<GoogleSubs>>() {}.type
            val productsList: List<GoogleSubs> =
                JsonCodec().fromJson<List<GoogleSubs>>(
                    decryptAes, type
                )
            val googleSubsInfo = GoogleSubsInfo(
                lastUpdateTime = System.currentTimeMillis(),
                googleSubsList = productsList
            )
            UserDataStore.appStore.encode(
                "key_google_subs_info",
                JsonCodec().toJson(googleSubsInfo)
            )
            doSucceed.invoke(productsList)
        }, {
            doFailed.invoke()
        })
    }

    fun hasPayInstall(context: Activity): Boolean {
        // A fixed package name is used when the user config or its update info is missing.
        val pkgName =
            if (UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig().config?.updateInfo != null) {
                UserDataStore.getUserConfig().config!!.updateInfo!!.proPackageName
            } else {
                "com.firepro.secure.pop"
            }
        return PackageUtils.isPackageInstalled(context, pkgName)
    }

    fun checkBan() = Unit

    fun refreshRightState(doRefresh: () -> Unit = {}) {
        val current = System.currentTimeMillis()
        // A call within 1000 ms of the last accepted one returns without invoking doRefresh. The
        // timestamp is set before the request starts, so calls made while it is running are also
        // dropped.
        if (current - lastRefreshRightTime < 1000) {
            return
        }
        lastRefreshRightTime = current
        AppViewModelHolder.appViewModel.getUserRights {
            doRefresh()
        }
    }

    fun refreshSubsState(doRefresh: () -> Unit = {}) {
        val current = System.currentTimeMillis()
        if (current - lastRefreshTime < 1000) {
            return
        }
        lastRefreshTime = current
        // User rights are requested only after the order sync callback runs, and doRefresh runs
        // last, after the rights callback.
        AppViewModelHolder.appViewModel.syncGoogleOrderInfo {
            AppViewModelHolder.appViewModel.getUserRights {
                doRefresh.invoke()
            }
        }
    }

}
