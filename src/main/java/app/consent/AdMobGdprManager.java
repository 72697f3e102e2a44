/*
 * Turns the stored consent string into an AdMob request flag. On applyConsent it only reports the
 * choice through onConsentApplied and makes no SDK call.
 */
package app.consent;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.b0_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import gdpr.GdprManagerBase;

import ir.tapsell.plus.o;

public final class AdMobGdprManager extends GdprManagerBase {
    @Override
    public final Object getConsentOptions() {
        Bundle extras = new Bundle();
        // TextUtils.equals accepts null, so a null or "1" consentString leaves the extras empty.
        // Only an exact "0" adds npa=1 to the request's AdMob extras.
        if (TextUtils.equals(consentString, "0") ) {
            extras.putString("npa", "1");
        }
        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }

    @Override
    public final void applyConsent(@Nullable Context context, boolean userConsent) {
        if (o.c("com.google.android.gms.ads.MobileAds")) {
            onConsentApplied(userConsent);
        } else {
            b0_2.f("AdmobGdprManager", "admob imp error");
        }
    }
}
