/*
 * Sends the prepared Bazaar subscription payment JSON as a request body with the current token and
 * returns the result.
 */
package com.free.vpn

import app.util.JsonHelper
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import okhttp3.RequestBody.Companion.toRequestBody
import response.ApiResult

suspend fun postBazaarPaySubsResult(result: JsonHelper): ApiResult<String> {
    return apiService.postBazaarSub(token = QuicUtil.getToken(), body = result.toPostString().toRequestBody(null))
}
