package com.free.vpn

import api.ApiError
import app.util.ToastUtils

/**
 * Shows the error's errorMsg text to the user as a toast.
 */
object ToastErrorMsg: (ApiError) -> Unit{
    override fun invoke(p1: ApiError) {
        ToastUtils.showToast(0, p1.errorMsg)
    }
}
