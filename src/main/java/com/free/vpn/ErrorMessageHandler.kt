package com.free.vpn

import api.ApiError

class ErrorMessageHandler(private val onError: (String) -> Unit) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        // Only the message reaches onError; the error code is not passed on.
        onError(error.errorMsg)
    }
}
