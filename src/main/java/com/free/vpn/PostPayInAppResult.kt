/*
 * Sends a purchase string with the token from QuicUtil.a() to the charge-receive endpoint and
 * returns its result.
 */
package com.free.vpn

import api.ApiResult
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil

suspend fun postPayInAppResult(purchase: String): ApiResult<String>{
    val token = QuicUtil.a()
    return apiService.postChargeReceive(token,purchase)
}
