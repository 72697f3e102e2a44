/*
 * Error callback that only prints the AppException's stack trace.
 */
package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

object PrintStackTrace: (AppException) -> Unit{
    override fun invoke(p1: AppException) {
        p1.printStackTrace()
    }
}
