/*
 * Suspend request that adds the referrer under referrer_url to the shared base JSON and posts it
 * to uploadReferrer with a token from QuicUtil.a, returning the ApiResult.
 */
package com.free.vpn

import api.ApiResult
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import okhttp3.RequestBody.Companion.toRequestBody

class UploadReferrerCoroutine(private val referrer: String) : suspend () -> ApiResult<String> {
    override suspend fun invoke(): ApiResult<String> {
        val base = AppViewModelHolder.appViewModel.createBasePostJson()
        base.putValue(referrer, "referrer_url")
        // The body text is fixed here, so later changes to base do not reach this request.
        val body = base.toPostString().toRequestBody(null)
        val token = QuicUtil.a()
        base.toPostString()
        val apiService = apiService
        return apiService.uploadReferrer(token, body)
    }
}
