/*
 * Records the user's GDPR choice with Chartboost as a data-use consent and reports it through
 * onConsentApplied. getConsentOptions returns null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.b0_2;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Privacy.model.GDPR;

import gdpr.GdprManagerBase;

import ir.tapsell.plus.o;

public final class ChartboostGdprManager extends GdprManagerBase {

    @Override
    public final Object getConsentOptions() {
        return null;
    }

    @Override
    public final void applyConsent(@Nullable Context context, boolean userConsent) {
        // Both class names must pass o.c; if either fails, nothing is set or reported. Consent
        // maps to BEHAVIORAL and refusal maps to NON_BEHAVIORAL.
        if (o.c("com.google.android.gms.ads.identifier.AdvertisingIdClient") && o.c("com.chartboost.sdk.Chartboost")) {
            Chartboost.addDataUseConsent(
                    context
                    , new GDPR(userConsent ? GDPR.GDPR_CONSENT.BEHAVIORAL : GDPR.GDPR_CONSENT.NON_BEHAVIORAL)
            );
            onConsentApplied(userConsent);
        }  else {
            b0_2.f("CharboostGdprManager", "chartboost imp error");
        }
    }
}
