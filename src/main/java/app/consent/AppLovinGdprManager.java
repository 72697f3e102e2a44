/*
 * Passes the user's GDPR choice to AppLovin's privacy settings and then reports it through
 * onConsentApplied. It supplies no consent options, so getConsentOptions returns null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.b0_2;
import com.applovin.sdk.AppLovinPrivacySettings;

import gdpr.GdprManagerBase;

import ir.tapsell.plus.o;

public final class AppLovinGdprManager extends GdprManagerBase {

    @Override
    public final Object getConsentOptions() {
        return null;
    }

    @Override
    public final void applyConsent(@Nullable Context context, boolean userConsent) {
        if (o.c("com.applovin.sdk.AppLovinSdkSettings")) {
            AppLovinPrivacySettings.setHasUserConsent(userConsent, context);
            onConsentApplied(userConsent);
        } else {
            // Reached when o.c returns false for the AppLovin settings class name; the choice is
            // then neither set nor reported.
            b0_2.f("AppLovinGdprManager", "applovin imp error");
        }
    }
}
