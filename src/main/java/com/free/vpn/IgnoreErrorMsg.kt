/*
 * Error callback that reads the exception's errorMsg and then takes no action.
 */
package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

object IgnoreErrorMsg: (AppException) -> Unit{
    override fun invoke(p1: AppException) {
        p1.errorMsg
    }
}
