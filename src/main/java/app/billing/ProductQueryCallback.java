/*
 * Receives product detail query results. On success it replaces PayUtil's cached subscription or
 * in-app detail list and logs each entry; on failure it counts the error in PayUtil and either
 * retries the same query a second later through a DelayedTask or, once past the limit, invokes the
 * failure callback.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductQueryCallback implements com.android.billingclient.api.ProductDetailsResponseListener {
    public final String productType;
    public final kotlin.jvm.functions.Function0 onFailure;
    public final List pStrings;

    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        String productType = this.productType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productType, "$productType");
        kotlin.jvm.functions.Function0 onFailure = this.onFailure;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
        List pStrings = this.pStrings;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pStrings, "$pStrings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            // Any product type other than "subs" fills the in-app list.
            if (kotlin.jvm.internal.Intrinsics.areEqual(productType, "subs")) {
                ArrayList subsDetails = PayUtil.INSTANCE.getSubsDetails();
                // Clearing first makes each successful response replace the cached list rather
                // than append to it.
                subsDetails.clear();
                subsDetails.addAll(list);
            } else {
                ArrayList inAppDetails = PayUtil.INSTANCE.getInAppDetails();
                inAppDetails.clear();
                inAppDetails.addAll(list);
            }
            Log.d("PayUtil", new StringBuilder("商品列表 size=").append(list.size()).toString());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                com.android.billingclient.api.ProductDetails productDetails = (com.android.billingclient.api.ProductDetails) iterator.next();
                Log.d("PayUtil", "商品详情 productDetails=" + productDetails);
            }
        } else {
            Log.d("PayUtil", "商品列表查询失败");
            // The error count lives on PayUtil and nothing here resets it, so it grows across
            // every failed response.
            PayUtil.INSTANCE.setPendingErrorCount(PayUtil.INSTANCE.getPendingErrorCount() + 1);
            // If the count starts at 0, the first and second failures post a retry and the third
            // (count 3 > 2) calls onFailure instead.
            if (PayUtil.INSTANCE.getPendingErrorCount() > 2) {
                onFailure.invoke();
            } else {
                // Runs DelayedTask type 0 on the main looper after 1000 ms with the same product
                // ids and type.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(0, pStrings, productType), 1000L);
            }
        }
    }

    public ProductQueryCallback(String str, List list, kotlin.jvm.functions.Function0 function0) {
        this.productType = str;
        this.onFailure = function0;
        this.pStrings = list;
    }
}
