package com.free.vpn

import api.ApiError

/**
 * Error callback that drops the error with no logging or toast.
 */
object IgnoreResponse: (ApiError) -> Unit{
    override fun invoke(p1: ApiError) {
        //忽略
    }
}
