/*
 * Adapts an AppException handler into a string callback by forwarding only the exception's
 * errorMsg to onError.
 */
package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

class ErrorMessageHandler(private val onError: (String) -> Unit) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        onError(error.errorMsg)
    }
}
