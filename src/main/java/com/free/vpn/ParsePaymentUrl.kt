/*
 * Decrypts a payment response and posts its url field to the shared view model's openPaymentMax.
 */
package com.free.vpn

import org.json.JSONObject
import app.util.Crypto

object ParsePaymentUrl: (String) -> Unit{
    override fun invoke(p1: String) {
        val dataEncrypted = p1

        val decryptedData = Crypto.decryptAes(dataEncrypted)

        val purchaseJson = JSONObject(decryptedData)

        // getString throws if the key is absent, leaving openPaymentMax unchanged.
        val url = purchaseJson.getString("url")
        AppViewModelHolder.appViewModel.openPaymentMax.value = url
    }
}
