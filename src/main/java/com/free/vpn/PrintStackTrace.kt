package com.free.vpn

import api.ApiError

/**
 * Only logs the stack trace; the user is shown nothing here.
 */
object PrintStackTrace: (ApiError) -> Unit{
    override fun invoke(p1: ApiError) {
        p1.printStackTrace()
    }
}
