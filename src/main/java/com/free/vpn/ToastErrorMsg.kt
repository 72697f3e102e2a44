/*
 * Error callback that displays the AppException's errorMsg as a short toast notification.
 */
package com.free.vpn

import android.widget.Toast
import me.hgj.jetpackmvvm.network.AppException
import app.util.ToastUtils

object ToastErrorMsg: (AppException) -> Unit{
    override fun invoke(p1: AppException) {
        ToastUtils.showToast(Toast.LENGTH_SHORT, p1.errorMsg)
    }
}
