/*
 * Posts the raw content as a request body without a media type, using the current token.
 */
package com.free.vpn

import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import okhttp3.RequestBody.Companion.toRequestBody
import response.ApiResult

suspend fun postSaveOnionPayInput(content: String): ApiResult<String> {
    return apiService.postSaveOnionPayInput(token = QuicUtil.getToken(), body = content.toRequestBody(null))
}
