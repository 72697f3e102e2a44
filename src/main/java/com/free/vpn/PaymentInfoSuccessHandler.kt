package com.free.vpn

import app.util.Crypto
import app.util.UserDataStore
import com.free.vpn.model.PaymentMethod
import s8.i_2

class PaymentInfoSuccessHandler(private val onSuccess: (PaymentMethod) -> Unit) : (String) -> Unit {
    override fun invoke(encryptedData: String) {
        val decrypted = Crypto.decryptAes(encryptedData)
        val purchaseInfo = i_2().b(PaymentMethod::class.java, decrypted)
        UserDataStore.appStore.putString("key_payment_info", i_2().g(purchaseInfo))
        // Both values are stored before onSuccess, so a listener finds them already saved.
        UserDataStore.saveLong("request_payment_time", System.currentTimeMillis())
        onSuccess(purchaseInfo)
    }
}
