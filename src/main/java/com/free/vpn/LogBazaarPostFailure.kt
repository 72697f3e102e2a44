/*
 * Reports a failed Bazaar purchase post as a bazaar_post_fail event, built from the purchase
 * fields and the current user code, then runs postFailed.
 */
package com.free.vpn

import app.util.JsonHelper
import com.free.vpn.model.PurchaseInfo

class LogBazaarPostFailure(
    private val purchase: PurchaseInfo,
    private val postFailed: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val json = JsonHelper().apply {
            putValue("sub", "type")
            putValue(purchase.orderId, "orderId")
            // userCode is null when no user config is stored.
            putValue(app.util.UserDataStore.getUserConfig()?.userCode, "userCode")
            putValue(purchase.productId, "subId")
            putValue(purchase.purchaseToken, "purchaseToken")
        }
        report.ReportManager.logEvent("bazaar_post_fail", json.toJsonString(), false)
        postFailed()
    }
}
