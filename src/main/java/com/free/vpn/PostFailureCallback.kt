package com.free.vpn

import response.ApiError

class PostFailureCallback(private val onFailure: () -> Unit) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        // The caller's failure handler runs before the stack trace is printed.
        onFailure()
        it.printStackTrace()
    }
}
