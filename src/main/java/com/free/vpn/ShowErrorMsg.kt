/*
 * Error callback that shows the AppException's errorMsg in a short toast message.
 */
package com.free.vpn

import android.widget.Toast
import me.hgj.jetpackmvvm.network.AppException
import app.util.ToastUtils

object ShowErrorMsg: (AppException) -> Unit{
    override fun invoke(p1: AppException) {
        ToastUtils.showToast(Toast.LENGTH_SHORT, p1.errorMsg)
    }
}
