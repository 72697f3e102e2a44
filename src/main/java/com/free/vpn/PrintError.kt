/*
 * Error callback that prints the AppException's stack trace to standard error.
 */
package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

object PrintError: (AppException) -> Unit{
    override fun invoke(p1: AppException) {
        p1.message
        p1.printStackTrace()
    }
}
