/*
 * Decrypts a payment response, reads its redirect URL and order number, and publishes both on the
 * shared app view model.
 */
package com.free.vpn

import org.json.JSONObject
import app.util.Crypto

object ParsePaymentRedirect: (String) -> Unit{
    override fun invoke(p1: String) {
        val dataEncrypted = p1

        val decryptedData = Crypto.decryptAes(dataEncrypted)

        val purchaseJson = JSONObject(decryptedData)

        // getString throws if either key is missing, so neither view-model field is updated in
        // that case.
        val url = purchaseJson.getString("redirectUrl")
        val outTradeNo=purchaseJson.getString("outTradeNo")
        AppViewModelHolder.appViewModel.openPaymentMax.value = url
        AppViewModelHolder.appViewModel.orderId = outTradeNo
    }
}
