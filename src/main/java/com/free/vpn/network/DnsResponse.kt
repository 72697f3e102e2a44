/*
 * Adapts a reply with Status, msg and Answer fields to ApiResult, counting Status 0 as success.
 */
package com.free.vpn.network

import base.ApiResult

data class DnsResponse<out T>(val Status: Int, val msg: String, val Answer: T) : ApiResult<T>() {

    override val responseCode: Int
        get() = Status

    override fun isSucces(): Boolean {
        return responseCode == 0
    }

    override val responseData: T?
        get() = Answer

    override val responseMsg: String?
        get() = msg
}
