// Stand-in for Google Play Billing's BillingClient. Billing is a service that isn't rebuilt here, so
// this answers as Play does for a user who has paid nothing: connecting succeeds, a product query
// gives back the products asked for, the owned-purchases query finds none, and a purchase flow ends
// with the user-cancelled result. Only a test's own call to setTestPurchase makes a purchase exist.
// Answers reach their listeners on the main thread, as Play's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    /** The purchase each product type holds, set only through setTestPurchase. */
    private static final Map<String, Purchase> testPurchases = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** For tests only: the user owns purchase as a product of productType (null: owns none). */
    public static void setTestPurchase(String productType, Purchase purchase) {
        if (purchase == null) {
            testPurchases.remove(productType);
        } else {
            testPurchases.put(productType, purchase);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
        mainHandler.post(() -> listener.onProductDetailsResponse(result, details));
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        BillingResult result;
        if (!ready) {
            result = disconnected();
        } else if (TextUtils.isEmpty(productType)) {
            result = result(BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid product type.");
        } else {
            Purchase purchase = testPurchases.get(productType);
            if (purchase != null) {
                owned.add(purchase);
            }
            result = result(BillingResponseCode.OK, "");
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        for (Map.Entry<String, Purchase> entry : testPurchases.entrySet()) {
            Purchase purchase = entry.getValue();
            if (params.purchaseToken.equals(purchase.getPurchaseToken())) {
                try {
                    entry.setValue(new Purchase(purchase.json.put("acknowledged", true).toString(), purchase.signature));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
    }

    /** Opens the flow; its end reaches the PurchasesUpdatedListener: cancelled, unless a test set a purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        String productType = params.productDetailsParamsList.get(0).productDetails.getProductType();
        Purchase purchase = testPurchases.get(productType);
        if (purchasesUpdatedListener != null) {
            mainHandler.post(() -> {
                if (purchase == null) {
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
                } else {
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
                }
            });
        }
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
    }
}
