package app.billing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Serves two unrelated callbacks. Each method casts the two Object fields to the types it needs.
 */
public final class PurchaseQueryHandler implements com.android.billingclient.api.PurchasesResponseListener, Continuation {
    public final Object orderType;
    public final Object listener;

    public PurchaseQueryHandler(Object obj, Object obj2) {
        this.orderType = obj;
        this.listener = obj2;
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List pList) {
        // In this callback the fields hold the order type string and the purchase listener.
        String pOrderType = (String) this.orderType;
        PurchaseListener listener = (PurchaseListener) this.listener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pOrderType, "$pOrderType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "pBillingResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pList, "pList");
        // Only a successful result with a non-empty list is processed. Subscriptions are handled,
        // in-app purchases acknowledged, and other types ignored.
        if (billingResult.getResponseCode() == 0) {
            if (pList.isEmpty()) {
                Log.i("PayUtil", "订单列表为空");
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(pOrderType, "subs")) {
                for (Purchase purchase : (List<Purchase>) pList) {
                    PayUtil payUtil = PayUtil.instance;
                    PayUtil.handlePurchase(purchase, listener);
                }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(pOrderType, "inapp")) {
                for (Purchase purchase : (List<Purchase>) pList) {
                    Log.i("PayUtil", purchase.getOriginalJson());
                    PayUtil payUtil = PayUtil.instance;
                    PayUtil.acknowledgePurchase(purchase, listener);
                }
            }
        }
    }

    @Override
    public final Object then(Task task) {
        // In this continuation the fields hold a context and an intent.
        Context activity = (Context) this.orderType;
        Intent resolutionIntent = (Intent) this.listener;
        Object obj = l8.j_2.c;
        // The task is returned unchanged unless the check passes and its result is 402.
        if (!com.google.android.gms.common.util.PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        Task bindTask = l8.j_2.a(activity, resolutionIntent);
        return bindTask.continueWith(new androidx.profileinstaller.c_2(), new androidx.activity.result.c_2());
    }
}
