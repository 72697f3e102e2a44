/*
 * Callbacks through which PayUtil reports purchase results, cancellations and billing errors to
 * callers.
 */
package app.billing

import com.android.billingclient.api.Purchase

interface PurchaseListener {
    fun onUserCancelled()
    fun onProductError(productId: String, msg: String)
    fun onPurchased(purchases: List<Purchase>?)
    fun onBillingError(responseCode: Int)
}
