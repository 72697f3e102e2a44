/*
 * Routes the result of a purchases query by order type: each subscription purchase goes to
 * PayUtil.handlePurchase, and each in-app purchase is logged and passed to
 * PayUtil.acknowledgePurchase, both with the same listener.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Answers a purchases query; the two Object fields hold the order type and the purchase listener.
 */
public final class PurchaseQueryHandler implements com.android.billingclient.api.PurchasesResponseListener {
    public final Object orderType;
    public final Object listener;

    public PurchaseQueryHandler(Object obj, Object obj2) {
        this.orderType = obj;
        this.listener = obj2;
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List pList) {
        // The casts throw ClassCastException unless the constructor got a String and a
        // PurchaseListener; only the order type is null-checked, so the listener may be null.
        String pOrderType = (String) this.orderType;
        PurchaseListener listener = (PurchaseListener) this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pOrderType, "$pOrderType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "pBillingResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pList, "pList");
        // A non-OK response, and any order type other than "subs" or "inapp", are ignored without
        // a log.
        if (billingResult.getResponseCode() == 0) {
            if (pList.isEmpty()) {
                Log.i("PayUtil", "订单列表为空");
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(pOrderType, "subs")) {
                for (Purchase purchase : (List<Purchase>) pList) {
                    PayUtil payUtil = PayUtil.INSTANCE;
                    payUtil.handlePurchase(purchase, listener);
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(pOrderType, "inapp")) {
                for (Purchase purchase : (List<Purchase>) pList) {
                    Log.i("PayUtil", purchase.getOriginalJson());
                    PayUtil payUtil = PayUtil.INSTANCE;
                    payUtil.acknowledgePurchase(purchase, listener);
                }
            }
        }
    }
}
