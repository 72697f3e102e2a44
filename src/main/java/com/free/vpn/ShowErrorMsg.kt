package com.free.vpn

import api.ApiError
import app.util.ToastUtils

/**
 * Toasts the error's errorMsg, the same as ToastErrorMsg.
 */
object ShowErrorMsg: (ApiError) -> Unit{
    override fun invoke(p1: ApiError) {
        ToastUtils.showToast(0, p1.errorMsg)
    }
}
