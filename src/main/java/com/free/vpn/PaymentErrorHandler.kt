/*
 * Adapts an AppException handler so that any error simply calls onFailure, with no error details
 * passed on.
 */
package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

class PaymentErrorHandler(private val onFailure: () -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        it.errCode
        onFailure()
        it.errCode
    }
}
