/*
 * Forwards the user's GDPR choice to the Tapsell SDK and then reports it through onConsentApplied.
 * If o.c returns false for the Tapsell class name, b0_2.f is called instead and nothing is
 * reported.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.b0_2;

import gdpr.GdprManagerBase;

import ir.tapsell.plus.o;
import ir.tapsell.sdk.Tapsell;

public final class TapsellGdprManager extends GdprManagerBase {

    @Override
    public final Object getConsentOptions() {
        return null;
    }

    @Override
    public final void applyConsent(@Nullable Context context, boolean userConsent) {
        if (o.c("ir.tapsell.sdk.Tapsell")) {
            Tapsell.setGDPRConsent(userConsent, context);
            onConsentApplied(userConsent);
        } else {
            b0_2.f("TapselGdprManager", "tapsell imp error");
        }
    }
}
