/*
 * Handles the answer to acknowledging a subscription: it logs the response, reports the purchase
 * JSON tagged "subs" to the optional callback on success, and queries subscription purchases again
 * whatever the outcome.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

public final class SubscriptionAckListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    public final PurchaseListener callback;
    public final Purchase purchase;

    @Override
    public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult pBillingResult) {
        PurchaseListener balCallback = this.callback;
        Purchase purchase = this.purchase;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchase, "$purchase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pBillingResult, "pBillingResult");
        // The code and debug message are logged for every response, successful or not.
        Log.i("PayUtil", "订阅完成确认 " + pBillingResult.getResponseCode() + pBillingResult.getDebugMessage());
        if (pBillingResult.getResponseCode() == 0) {
            Log.w("PayUtil", "订阅完成");
            if (balCallback != null) {
                String originalJson = purchase.getOriginalJson();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(originalJson, "purchase.originalJson");
                balCallback.onProductError(originalJson, "subs");
            }
        }
        // Outside the success check, so failed acknowledgements also lead PayUtil to query
        // subscription purchases again.
        PayUtil.INSTANCE.querySubsPurchases();
    }

    public SubscriptionAckListener(Purchase purchase, PurchaseListener purchaseListener) {
        this.callback = purchaseListener;
        this.purchase = purchase;
    }
}
