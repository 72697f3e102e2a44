package com.free.vpn

import api.ApiError

/**
 * Error callback with no visible effect for the user.
 */
object IgnoreErrorMsg: (ApiError) -> Unit{
    override fun invoke(p1: ApiError) {
        p1.errorMsg
    }
}
