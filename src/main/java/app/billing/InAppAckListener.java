/*
 * Handles the answer to acknowledging a one-time purchase: on success it hands the purchase's
 * original JSON to the optional callback, tagged with the product type "inapp".
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

public final class InAppAckListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final PurchaseListener callback;

    @Override
    public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult billingResult) {
        Purchase lPurchase = this.purchase;
        PurchaseListener lCallback = callback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lPurchase, "$lPurchase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "pBillingResult");
        // Response code 0 is the billing library's OK; any other code is dropped with no callback
        // and no log.
        if (billingResult.getResponseCode() == 0) {
            Log.w("PayUtil", "确认完成");
            // The callback may be null; then a successful acknowledgement is only logged.
            if (lCallback != null) {
                String str = lPurchase.getOriginalJson();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "lPurchase.originalJson");
                lCallback.onProductError(str, "inapp");
            }
        }
    }

    public InAppAckListener(Purchase purchase, PurchaseListener purchaseListener) {
        this.purchase = purchase;
        this.callback = purchaseListener;
    }
}
