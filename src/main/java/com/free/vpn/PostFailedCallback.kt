package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

/**
 * Drops the AppException entirely and only reports failure, logging nothing.
 */
class PostFailedCallback(private val postFailed: () -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        postFailed()
    }
}
