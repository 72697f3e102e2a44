/*
 * Decrypts the payment-method response and parses it into a PaymentMethod. It stores that as JSON
 * under key_payment_info and the fetch time under request_payment_time, then passes the
 * PaymentMethod to onSuccess.
 */
package com.free.vpn

import app.util.Crypto
import app.util.UserDataStore
import com.free.vpn.model.PaymentMethod
import com.google.gson.Gson

class PaymentInfoSuccessHandler(private val onSuccess: (PaymentMethod) -> Unit) : (String) -> Unit {
    override fun invoke(encryptedData: String) {
        val decrypted = Crypto.decryptAes(encryptedData)
        val purchaseInfo = Gson().fromJson(decrypted, PaymentMethod::class.java)
        UserDataStore.appStore.putString("key_payment_info", Gson().toJson(purchaseInfo))
        UserDataStore.saveLong("request_payment_time", System.currentTimeMillis())
        onSuccess(purchaseInfo)
    }
}
