package com.free.vpn

import api.ApiError

/**
 * Adapts a no-argument failure callback to ApiError and ignores the error.
 */
class InvokePostFailed(
    private val postFailed: () -> Unit
): (ApiError) -> Unit{
    override fun invoke(p1: ApiError) {
        postFailed()
    }
}
