/*
 * Error callback that accepts an AppException and takes no action.
 */
package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

object IgnoreResponse: (AppException) -> Unit{
    override fun invoke(p1: AppException) {
        //忽略
    }
}
