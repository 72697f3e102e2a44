package com.free.vpn

import api.ApiError

class PaymentErrorHandler(private val onFailure: () -> Unit) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        it.errCode
        // Every error reaches onFailure, whatever its code.
        onFailure()
        it.errCode
    }
}
