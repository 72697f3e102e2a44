/*
 * Sends the prepared Bazaar in-app payment JSON as a request body with the current token and
 * returns the result.
 */
package com.free.vpn

import app.util.JsonHelper
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import okhttp3.RequestBody.Companion.toRequestBody
import response.ApiResult

suspend fun postBazaarPayInAppResult(result: JsonHelper): ApiResult<String> {
    val token = QuicUtil.getToken()
    val postString = result.toPostString().toRequestBody(null)
    return apiService.postBazaarInApp(token, postString)
}
