/*
 * Reports a successful Bazaar purchase post as a bazaar_post_success event, built from the
 * purchase fields and the current user code, then runs postSucceed.
 */
package com.free.vpn

import app.util.JsonHelper
import com.free.vpn.model.PurchaseInfo

class LogBazaarPostSuccess(
    private val purchase: PurchaseInfo,
    private val postSucceed: () -> Unit,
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
        report.ReportManager.logEvent("bazaar_post_success", json.toJsonString(), false)
        postSucceed()
    }
}
