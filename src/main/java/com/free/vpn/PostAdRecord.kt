/*
 * Builds a daily ad-usage report from UserDataStore on top of the view model's base post JSON,
 * posts it to the ad interval endpoint, and returns the server's result.
 */
package com.free.vpn

import api.ApiResult
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.JsonHelper
import app.util.UserDataStore

suspend fun postAdRecord(userCode: String) : ApiResult<String>{
    val jsonHelper = AppViewModelHolder.appViewModel.createBasePostJson().apply {
        putValue(UserDataStore.getTodayDate(), "date")
        putValue(userCode, "user_code")

        // Usage is divided by 1024 before sending, so 5120 becomes 5.
        putValue(UserDataStore.getUsage() / 1024,  "traffic_day")
        putValue(UserDataStore.getTime(), "time_day")

        // When c is null every count below is null; the nested object is serialized to a string
        // and stored under ad_times, keyed 1 to 6.
        val c = UserDataStore.getAdDisplay()
        putValue(
            JsonHelper().apply {
                    putValue(c?.bannerCount,"1")
                    putValue(c?.splashCount,"2")
                    putValue(c?.interstitialCount,"3")
                    putValue(c?.rewardCount,"4")
                    putValue(c?.nativeCount,"5")
                    putValue(c?.interRewardCount,"6")
            }.toString(),"ad_times")
    }
    // A null media type means the body is sent without a Content-Type.
    val body = jsonHelper.toPostString().toRequestBody(null)
    val token = QuicUtil.a()
    return apiService.getAdsIntervalTime(token, body)
}
