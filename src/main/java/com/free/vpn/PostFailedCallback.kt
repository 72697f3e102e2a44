package com.free.vpn

import response.ApiError

/**
 * Drops the ApiError entirely and only reports failure, logging nothing.
 */
class PostFailedCallback(private val postFailed: () -> Unit) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        postFailed()
    }
}
