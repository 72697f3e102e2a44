/*
 * Handles the result returned by the external purchase activity. On RESULT_OK it reads the order
 * fields from the result intent and shows a toast and stops if any field is missing. Otherwise it
 * stores the purchase and then posts it: type 1 through the subscription call, every other type
 * through the in-app call. Only a successful post clears the stored purchase and refetches the
 * user's rights, and doSuccess runs once that fetch completes. A result code of 404 instead sets
 * the view model's payment-failure flag.
 */
package app.util

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.free.vpn.AppViewModelHolder
import com.free.vpn.model.PurchaseInfo

object PurchaseResultHandler {
    fun handlePurchaseResult(
        result: ActivityResult,
        doSuccess: () -> Unit
    ) {
        result.resultCode
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val orderId = data?.getStringExtra("order_id")
            val packageName = data?.getStringExtra("package_name")
            val productId = data?.getStringExtra("product_id")
            val purchaseToken = data?.getStringExtra("purchase_token")
            // A missing intent and a missing extra both give -1, which the check below rejects.
            val type = data?.getIntExtra("type", -1) ?: -1
            if (orderId.isNullOrEmpty() || packageName.isNullOrEmpty() ||
                productId.isNullOrEmpty() || purchaseToken.isNullOrEmpty() ||  type == -1) {
                ToastUtils.showToast(
                    0,
                    "Data error,please contact us"
                )
                return
            }

            val purchaseData = PurchaseInfo(
                orderId = orderId,
                purchaseToken = purchaseToken,
                packageName = packageName,
                productId = productId,
                type = type
            )

            // The purchase is stored before the upload and cleared only in the success callbacks,
            // so after a failed post it stays saved.
            UserDataStore.savePurchaseInfo(purchaseData)
                //上传订单信息
            if (type == 1) {
                AppViewModelHolder.appViewModel.postSubInfo(purchaseData, {
                    UserDataStore.savePurchaseInfo(null)
                    AppViewModelHolder.appViewModel.getUserRights {
                        doSuccess()
                    }
                },{
                    ToastUtils.showToast(
                        0,
                        "Sync order info error,please contact us"
                    )
                })
            } else {
                AppViewModelHolder.appViewModel.postPayInAppInfo(purchaseData, {
                    UserDataStore.savePurchaseInfo(null)
                    AppViewModelHolder.appViewModel.getUserRights {
                        doSuccess()
                    }
                },{
                    ToastUtils.showToast(
                        0,
                        "Sync order info error,please contact us"
                    )
                })
            }
        }

        if (result.resultCode == 404) {
           AppViewModelHolder.appViewModel.payBazaarFail.value = true
        }
    }
}
