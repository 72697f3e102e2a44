/*
 * Billing listener that ignores cancellations, purchases and billing errors, and reacts only to
 * onProductError. There it builds a JSON report from the order id, device and user ids, product
 * type, country, user code and app version code, then posts it through the shared AppViewModel.
 * The productType decides which post call runs, and onSuccess is forwarded to that call.
 */
package com.free.vpn

import app.billing.PurchaseListener
import app.util.DeviceInfoUtils
import app.util.JsonHelper
import app.util.SscsStore
import app.util.UserDataStore
import com.android.billingclient.api.Purchase

class PaymentResultListener(private val onSuccess: () -> Unit) : PurchaseListener {

    override fun onUserCancelled() {
        // 忽略用户取消
    }

    override fun onPurchased(purchases: List<Purchase>?) {
        // 忽略已购买
    }

    override fun onBillingError(code: Int) {
        // 忽略错误
    }

    override fun onProductError(orderId: String, productType: String) {
        val userConfig = UserDataStore.getUserConfig()
        // Missing config parts become empty strings, so the report is still built and sent.
        val userCode = userConfig?.userCode.orEmpty()
        val country = userConfig?.config?.netstat?.country.orEmpty()

        val jsonBuilder = JsonHelper(orderId).apply {
            val sscs = SscsStore.getInstance().getModel()
            putValue(sscs.deviceId, "deviceId")
            putValue(sscs.userId, "userId")
            putValue(productType, "productType")
            putValue(country, "country")
            putValue(userCode, "user_code")
            // The same user code is written under two keys, user_code and userCode.
            putValue(userCode, "userCode")
            putValue(DeviceInfoUtils.getVersionCode(App.context), "app_version_code")
        }

        // Only "inapp" and "subs" are posted; any other productType sends nothing.
        if (productType == "inapp") {
            AppViewModelHolder.appViewModel.postPayInAppResult(
                jsonBuilder.toPostString(),
                onSuccess,
                EmptyInAppCallback
            )
        } else if (productType == "subs") {
            AppViewModelHolder.appViewModel.postPaySubsResult(
                jsonBuilder.toPostString(),
                onSuccess,
                EmptySubsCallback
            )
        }
    }
}
