/*
 * Logs a user in by email and password: login posts the shared base JSON plus the credentials,
 * authorized with a token. On success it stores the returned user code in the saved user config
 * and the email in the app store. It then reloads the full config and clears the saved discount
 * unless the popup's isOpen flag is 1. Failures reach onFail as the error message.
 */
package com.free.vpn.ui.user.viewmodel

import app.util.Crypto
import app.util.JsonHelper
import app.util.UserDataStore
import com.free.vpn.AppViewModelHolder.appViewModel
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import okhttp3.RequestBody.Companion.toRequestBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class LoginViewModel : BaseViewModel() {

    fun sendCode() {

    }

    fun login(email: String, pwd: String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        val config = UserDataStore.getUserConfig()
        // With no saved config the method just returns, and neither callback fires.
        if (config == null) return
        request({
            val json = appViewModel.createBasePostJson().apply {
                putValue(email, "email")
                putValue(pwd, "password")
            }
            val body = json.toPostString().toRequestBody(null)
            val token = QuicUtil.getToken()
            apiService.login(token, body)
        }, {
            // The response payload is encrypted JSON carrying the user code
            val dataJson = JsonHelper(Crypto.decryptAes(it))
            val userCode = dataJson.getValue(String::class.java, "user_code")
            // The config read before the request is the object that gets changed and saved here.
            config.userCode = userCode
            UserDataStore.saveUserConfig(config)
            UserDataStore.appStore.putString("email", email)
            appViewModel.getAllConfig {
                val isOpen = UserDataStore.getUserConfig()?.config?.popup?.isOpen == 1
                if (!isOpen) {
                    UserDataStore.saveDiscount(null)
                }
            }
            onSuccess()
        }, {
            onFail(it.errorMsg)
        }, true)
    }
}
