/*
 * Suspend request that takes the base JSON from the shared AppViewModel, adds the user code, and
 * posts it to getPaymentMethod with a token from QuicUtil.a, returning the ApiResult.
 */
package com.free.vpn

import api.ApiResult
import app.util.UserDataStore
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import okhttp3.RequestBody.Companion.toRequestBody

class PaymentInfoCoroutine : suspend () -> ApiResult<String> {
    override suspend fun invoke(): ApiResult<String> {
        // A missing user config sends an empty user_code instead of failing.
        val userCode = UserDataStore.getUserConfig()?.userCode ?: ""
        val base = AppViewModelHolder.appViewModel.createBasePostJson()
        base.putValue(userCode, "user_code")
        val token = QuicUtil.a()
        val apiService = apiService
        // toRequestBody(null) sends the JSON text with no media type.
        val body = base.toPostString().toRequestBody(null)
        return apiService.getPaymentMethod(token, body)
    }
}
