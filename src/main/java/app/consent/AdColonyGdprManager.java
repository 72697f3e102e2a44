/*
 * Pushes the user's GDPR choice into the AdColony SDK, and returns AdColony's current app options
 * as this manager's consent options.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.android.billingclient.api.b0_2;

import gdpr.GdprManagerBase;

import ir.tapsell.plus.o;

public final class AdColonyGdprManager extends GdprManagerBase {

    public static AdColonyAppOptions getAppOptions() {
        return AdColony.getAppOptions();
    }

    @Override
    public final Object getConsentOptions() {
        return getAppOptions();
    }

    @Override
    public final void applyConsent(@Nullable Context context, boolean userConsent) {
        if (o.c("com.adcolony.sdk.AdColony")) {
            // This options object is built fresh rather than taken from getAppOptions, so the
            // options handed to setAppOptions carry only the two GDPR settings below.
            AdColonyAppOptions adColonyAppOptions = new AdColonyAppOptions();
            adColonyAppOptions.setPrivacyFrameworkRequired("GDPR", true);
            adColonyAppOptions.setPrivacyConsentString("GDPR", userConsent ? "1" : "0");
            AdColony.setAppOptions(adColonyAppOptions);
            onConsentApplied(userConsent);
        } else {
            // When o.c returns false for the AdColony class name, consent is not set and
            // onConsentApplied is not called.
            b0_2.f("AdcolonyGdprManager", "adcolony imp error");
        }
    }
}
