package com.free.vpn

import api.ApiError

/**
 * Error callback that prints the stack trace, with no user-facing message.
 */
object PrintError: (ApiError) -> Unit{
    override fun invoke(p1: ApiError) {
        p1.message
        p1.printStackTrace()
    }
}
