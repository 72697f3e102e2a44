/*
 * Exposes a server reply's code, msg and data through ApiResult, where only code 0 counts as
 * success.
 */
package com.free.vpn.network

import base.ApiResult

data class ApiResponse<out T>(val code: Int, val msg: String, val data: T) : ApiResult<T>() {

    override val responseCode: Int
        get() = code

    override fun isSucces(): Boolean {
        return responseCode == 0
    }

    override val responseData: T?
        get() = data

    override val responseMsg: String?
        get() = msg
}
