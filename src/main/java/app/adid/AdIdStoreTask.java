package app.adid;

import android.content.Context;

import ir.tapsell.sdk.g_2;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo;

/**
 * A runnable task that stores the advertising id and the limit-ad-tracking flag in the shared store.
 */
public final class AdIdStoreTask implements Runnable {

    public final Context context;

    /**
     * @param context context used to read and store the advertising id
     */
    public AdIdStoreTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // Every failure is swallowed, so nothing is stored. This covers a missing Play Store, a
        // failed bind and a call on the main thread.
        try {
            AdInfo adInfo = AdInfoFetcher.fetchAdInfo(context);
            // Both values are stored only when an id came back.
            if (adInfo.getAdvertisingId() != null) {

                // advertising id
                g_2 store = g_2.e();
                String paramName = "advertising-client-id";
                String paramValue = adInfo.getAdvertisingId();
                store.d(context);
                store.c(paramName, paramValue);

                // limit ad tracking
                String paramName2 = "limit-ad-tracking-enabled";
                g_2 trackingStore = g_2.e();
                boolean paramValue2 = adInfo.getLimitAdTrackingEnabled();
                trackingStore.b(context, paramName2, paramValue2);
            }
        } catch (Throwable ignored) {
        }
    }
}
