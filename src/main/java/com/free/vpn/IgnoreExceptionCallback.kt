package com.free.vpn

import response.ApiError

/**
 * Error callback that swallows the ApiError without logging or notifying anyone.
 */
object IgnoreExceptionCallback : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
    }
}
