/*
 * Wraps a failure callback so that the purchase's order, product and token, with the stored user
 * code, are logged as a bazaar_post_fail event before the callback runs.
 */
package com.free.vpn

import com.free.vpn.model.PurchaseInfo
import report.ReportManager
import app.util.JsonHelper
import app.util.UserDataStore

class ReportBazaarFailure(
    private val purchase: PurchaseInfo,
    private val postFailed:() -> Unit
): () -> Unit{
    override fun invoke() {
        JsonHelper().apply {
            putValue("product",  "type")
            putValue(purchase.orderId, "orderId")
            putValue(UserDataStore.getUserConfig()?.userCode, "userCode")
            putValue(purchase.productId,  "productId")
            putValue(purchase.purchaseToken, "purchaseToken")
            ReportManager.logEvent("bazaar_post_fail", toJsonString(), false)
        }
        // Runs only after logging; if building or logging the event throws, postFailed is not
        // called.
        postFailed()
    }
}
