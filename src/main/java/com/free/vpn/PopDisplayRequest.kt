/*
 * Builds a pop display request from the base post JSON plus user code, discount id, position and,
 * when stored, email, then posts it with the current QUIC token.
 */
package com.free.vpn

import app.util.UserDataStore
import com.free.vpn.model.UserConfig
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import okhttp3.RequestBody.Companion.toRequestBody
import response.ApiResult

suspend fun popDisplayRequest(userConfig: UserConfig, position: Int): ApiResult<String> {
    // Throws NullPointerException when no discount is stored, so callers must ensure one exists.
    val discount = UserDataStore.getDiscount()!!
    val id = discount.id
    val json = AppViewModelHolder.appViewModel.createBasePostJson()
    json.putValue(userConfig.userCode, "user_code")
    json.putValue(id, "id")
    json.putValue(position, "position")
    val email = UserDataStore.getEmail()
    if (email.isNotEmpty()) {
        json.putValue(UserDataStore.getEmail(), "email")
    }
    val post = json.toPostString().toRequestBody(null)
    return apiService.getPopDisplay(token = QuicUtil.getToken(), body = post)
}
