package com.free.vpn

import api.ApiError

/**
 * Discards the error, so callers that pass this get no failure signal.
 */
object ErrorIgnoreCallback : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        // ignore
    }
}
