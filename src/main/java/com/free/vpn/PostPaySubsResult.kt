/*
 * Posts the subscription result string unchanged with the current token, returning the result.
 */
package com.free.vpn

import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import response.ApiResult

suspend fun postPaySubsResult(result: String): ApiResult<String> {
    return apiService.postSubReceive(token = QuicUtil.getToken(), body = result)
}
