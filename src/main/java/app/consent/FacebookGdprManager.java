/*
 * Initializes the Facebook SDK with the configured application id, ties automatic app-event
 * logging to the user's GDPR choice, and then reports the choice through onConsentApplied.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.b0_2;
import com.facebook.FacebookSdk;

import config.AdConfigHolder;
import gdpr.GdprManagerBase;

import ir.tapsell.plus.o;

public final class FacebookGdprManager extends GdprManagerBase {

    @Override
    public final Object getConsentOptions() {
        return null;
    }

    @Override
    public final void applyConsent(@Nullable Context context, boolean userConsent) {
        if (o.c("com.facebook.ads.AudienceNetworkAds") && o.c("com.facebook.FacebookSdk")) {
            String facebookId = AdConfigHolder.getInstance().config.facebookId;
            // When o.d returns true for the configured id, the method returns early. The SDK is
            // then left uninitialized and onConsentApplied is not called, even though the class
            // checks passed.
            if (o.d(facebookId)) {
                return;
            }
            FacebookSdk.setApplicationId(facebookId);
            FacebookSdk.sdkInitialize(context);
            FacebookSdk.setAutoLogAppEventsEnabled(userConsent);
            onConsentApplied(userConsent);
        } else {
            b0_2.f("FacebookGdprManager", "facebook imp error");
        }
    }
}
