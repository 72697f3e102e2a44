package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

/**
 * Error callback that swallows the AppException without logging or notifying anyone.
 */
object IgnoreExceptionCallback : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
