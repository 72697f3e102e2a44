/*
 * Sends a redeem code to the server and applies the decrypted reply to the shared app state,
 * reporting the outcome through the two callbacks.
 */
package com.free.vpn.ui.redeem

import com.free.vpn.AppViewModelHolder
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.Crypto
import app.util.JsonHelper
import app.util.UserDataStore

class RedeemViewModel : BaseViewModel() {
    fun postRedeem(
        redeemCode: String,
        doSucceed: (String) -> Unit = {},
        doFailed: (AppException) -> Unit = {}
    ) {
        request({
            // From the stored user config only config and userKey feed the body, which adds email,
            // user code, country and the code to the base post JSON.
            val (config, _, _, userInfo, _, _, userKey) = UserDataStore.getUserConfig()
            val json = AppViewModelHolder.appViewModel.createBasePostJson().also {
                it.putValue(UserDataStore.getEmail().ifBlank { "" }, "email")
                it.putValue(userKey, "user_code")
                it.putValue(config?.netstat?.country, "country")
                it.putValue(redeemCode, "exchange_code")
            }
            val body = json.toPostString().toRequestBody(null)
            val token = QuicUtil.getQuicFD()
            apiService.useexchangecode(token, body)
        },{ result ->
            val msg = Crypto.decryptAes(result)
            val helper = JsonHelper(msg)
            val result = helper.getValue(String::class.java, "result")
            AppViewModelHolder.appViewModel.updateVipState(helper.getValue(Int::class.java, "reward") > 0)
            AppViewModelHolder.appViewModel.getUserRights(){
                //do nothing.
            }
            doSucceed("\n($result)")
        },{
            // The failure is passed to the caller unchanged.
            doFailed(it)
        })
    }
}
