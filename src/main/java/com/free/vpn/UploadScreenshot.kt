/*
 * Forwards a token and a prebuilt request body to the screenshot upload endpoint and returns its
 * result.
 */
package com.free.vpn

import api.ApiResult
import com.free.vpn.network.apiService
import okhttp3.RequestBody

suspend fun uploadScreenshot(token: String,
                             params: RequestBody) : ApiResult<String>{
    return apiService.uploadScreenshot(token,params)
}
