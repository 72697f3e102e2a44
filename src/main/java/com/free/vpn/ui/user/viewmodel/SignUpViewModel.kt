/*
 * Drives the two sign-up requests: sendCode has the server send a verification code to an email,
 * and register then submits that email, a password and the code. Both build appViewModel's base
 * post JSON, send it through apiService with a QuicUtil token inside request with a dialog shown,
 * and answer through the caller's callbacks. Neither runs unless UserDataStore holds a user
 * config.
 */
package com.free.vpn.ui.user.viewmodel

import com.firebee.secure.vpn.R
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder.appViewModel
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.Crypto
import app.util.JsonHelper
import app.util.UserDataStore

class SignUpViewModel : BaseViewModel() {


    /**
     *  注册
     */
    fun register(
        email: String,
        pwd: String,
        code: String,
        onSuccess: () -> Unit,
        onFail: (err: String) -> Unit,
    ) {

        // Without a stored config this returns at once and neither callback fires; the same config
        // object later receives the server's user code.
        val userConfig = UserDataStore.getUserConfig() ?: return


        // On success the response is AES-decrypted and parsed, and both the user code and the
        // email are persisted before onSuccess runs.
        request(
            block = {
                val json = appViewModel.createBasePostJson()
                json.putValue(email, "email")
                json.putValue(pwd, "password")
                json.putValue(code, "verification_code")
                val body = json.toPostString().toRequestBody()
                val quic = QuicUtil.getToken()
                apiService.register(quic, body)
            },
            success = {
                val jsonStr = Crypto.decryptAes(it)
                val p = JsonHelper(jsonStr)
                userConfig.userCode = p.getValue<String>("user_code")
                UserDataStore.saveUserConfig(userConfig)
                UserDataStore.appStore.putString("email", email)
                onSuccess.invoke()
            },
            error = { err ->
                if (err.errCode == 105) {
                    // Error code 105 reaches the caller as the localized email_exist text; every
                    // other code passes the server's own message through.
                    onFail(App.context.getString(R.string.email_exist))
                } else {
                    onFail(err.errorMsg)
                }
                err.errorMsg
            },
            isShowDialog = true
        )


    }

    /**
     * 发送验证码
     */
    fun sendCode(
        email: String,
        onSuccess: () -> Unit,
        onFail: (err: String) -> Unit,
    ) {

        // The config is only checked for presence here; without it nothing is sent and no callback
        // fires.
        UserDataStore.getUserConfig() ?: return

        // Success carries no payload, so the caller learns only that the server accepted the
        // request.
        request(
            block = {
                val json = appViewModel.createBasePostJson()
                json.putValue(email, "email")
                json.putValue(1, "type") //注册code
                val body = json.toPostString().toRequestBody()
                val quic = QuicUtil.getToken()
                apiService.sendCode(quic, body)
            },
            success = {
                onSuccess.invoke()
            },
            error = {
                onFail.invoke(it.errorMsg)
                it.errorMsg
            },
            isShowDialog = true
        )

    }

}
