package com.free.vpn.ui.user.viewmodel

import app.util.Crypto
import app.util.UserDataStore
import codec.JsonCodec
import com.free.vpn.AppViewModelHolder.appViewModel
import com.free.vpn.model.UserRights
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import okhttp3.RequestBody.Companion.toRequestBody
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AccountViewModel : BaseViewModel() {
    fun sendCode() {

    }

    fun signOut(email: String, userCode: String, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        // No request is sent without a user config, and neither onSuccess nor onFail is called
        // then.
        if (UserDataStore.getUserConfig() == null) return
        request({
            val json = appViewModel.createBasePostJson().apply {
                putValue(email, "email")
                putValue(userCode, "user_code")
            }
            val body = json.toPostString().toRequestBody(null)
            val token = QuicUtil.getToken()
            apiService.signOut(token, body)
        }, {
            // The response payload is encrypted and holds the user's rights as JSON
            val data = Crypto.decryptAes(it)
            val rights = JsonCodec().fromJson(UserRights::class.java, data)
            if (rights != null) {
                val rightsJson = JsonCodec().toJson(rights)
                UserDataStore.nodeStore.putString("tag_user_rights", rightsJson)
            }
            // Only an isVip value of 1 counts as VIP. A reply that can't be read leaves the VIP state
            // and the stored config as they were.
            if (rights != null) appViewModel.isVip.postValue(rights.isVip == 1)
            // Both the VIP flag and the user code from the response go into the stored config
            // before it is saved.
            if (rights != null) UserDataStore.getUserConfig()?.apply {
                this.config?.userInfo?.isVip = rights.isVip
                this.userCode = rights.userCode
                UserDataStore.saveUserConfig(this)
            }
            // Login stores the email; signing out blanks it.
            UserDataStore.appStore.putString("email", "")
            // The discount decision waits for the config reload so it reads the fresh popup flag;
            // a missing flag counts as off.
            appViewModel.getAllConfig {
                // Keep the discount only while the remote config has the popup switched on
                val isOpen = UserDataStore.getUserConfig()?.config?.popup?.isOpen == 1
                if (!isOpen) {
                    UserDataStore.saveDiscount(null)
                } else {
                    appViewModel.refreshDiscount.value = true
                }
            }
            onSuccess()
        }, {
            onFail(it.errorMsg)
        }, true)
    }
}
