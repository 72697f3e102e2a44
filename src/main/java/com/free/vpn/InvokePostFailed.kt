package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

/**
 * Adapts a no-argument failure callback to AppException and ignores the error.
 */
class InvokePostFailed(
    private val postFailed: () -> Unit
): (AppException) -> Unit{
    override fun invoke(p1: AppException) {
        postFailed()
    }
}
