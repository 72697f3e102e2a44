/*
 * Drives password reset by email. sendCode posts the email with a type of 2. reset posts the
 * email, the new password and a verification code. Both need a saved user config, send the shared
 * base JSON with a token, and give the caller only success or the error message. The reply body is
 * never read.
 */
package com.free.vpn.ui.user.viewmodel

import app.util.UserDataStore
import com.free.vpn.AppViewModelHolder.appViewModel
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import okhttp3.RequestBody.Companion.toRequestBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class ResetPwdModel : BaseViewModel() {
    fun reset(email: String, pwd: String, code: String, onSuccess: () -> Unit, onFail: (String) -> Unit){
        // With no saved config the method returns without calling either callback.
        if (UserDataStore.getUserConfig() == null) return
        request({
            val json = appViewModel.createBasePostJson().apply {
                putValue(email, "email")
                putValue(pwd, "password")
                putValue(code, "verification_code")
            }
            val body = json.toPostString().toRequestBody(null)
            val token = QuicUtil.getToken()
            apiService.resetPwd(token, body)
        }, {
            onSuccess()
        }, {
            onFail(it.errorMsg)
            it.errorMsg
        }, true)
    }

    fun sendCode(email:String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        if (UserDataStore.getUserConfig() == null) return
        request({
            val json = appViewModel.createBasePostJson().apply {
                putValue(email, "email")
                putValue(2, "type")
            }
            val body = json.toPostString().toRequestBody(null)
            val token = QuicUtil.getToken()
            apiService.sendCode(token, body)
        }, {
            onSuccess()
        }, {
            onFail(it.errorMsg)
            it.errorMsg
        }, true)
    }
}
