package app.billing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductQueryCallback implements com.android.billingclient.api.ProductDetailsResponseListener {
    public final String productType;
    public final rc.a_2 onFailure;
    public final List pStrings;

    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        String productType = this.productType;
        sc.j_2.f(productType, "$productType");
        rc.a_2 onFailure = this.onFailure;
        sc.j_2.f(onFailure, "$onFailure");
        List pStrings = this.pStrings;
        sc.j_2.f(pStrings, "$pStrings");
        sc.j_2.f(billingResult, "billingResult");
        // Code 0 means the query succeeded. The cached list for this product type is cleared and
        // refilled, never merged.
        if (billingResult.getResponseCode() == 0) {
            // Any type other than "subs" goes into the in-app list.
            if (sc.j_2.a(productType, "subs")) {
                ArrayList subsDetails = PayUtil.subsDetails;
                subsDetails.clear();
                subsDetails.addAll(list);
            } else {
                ArrayList inAppDetails = PayUtil.inAppDetails;
                inAppDetails.clear();
                inAppDetails.addAll(list);
            }
            Log.d("PayUtil", androidx.activity.e_2.b("商品列表 size=").append(list.size()).toString());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                com.android.billingclient.api.ProductDetails productDetails = (com.android.billingclient.api.ProductDetails) iterator.next();
                Log.d("PayUtil", "商品详情 productDetails=" + productDetails);
            }
        } else {
            Log.d("PayUtil", "商品列表查询失败");
            // The error counter is shared and this class never resets it. Once it passes 2,
            // onFailure runs. Until then, the same query is retried after 1000 ms on the main
            // looper.
            PayUtil.pendingErrorCount++;
            if (PayUtil.pendingErrorCount > 2) {
                onFailure.invoke();
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(0, pStrings, productType), 1000L);
            }
        }
    }

    public ProductQueryCallback(String str, List list, rc.a_2 function0) {
        this.productType = str;
        this.onFailure = function0;
        this.pStrings = list;
    }
}
