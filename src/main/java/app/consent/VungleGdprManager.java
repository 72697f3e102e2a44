/*
 * Maps the user's GDPR choice to Vungle's opted-in or opted-out status and reports it through
 * onConsentApplied. getConsentOptions returns null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.b0_2;
import com.vungle.warren.Vungle;

import gdpr.GdprManagerBase;

import ir.tapsell.plus.o;

public final class VungleGdprManager extends GdprManagerBase {

    @Override
    public final Object getConsentOptions() {
        return null;
    }

    @Override
    public final void applyConsent(@Nullable Context context, boolean userConsent) {
        if (o.c("com.vungle.warren.InitCallback")) {
            // The string argument is passed as the consent message version, and it stays the same
            // whatever the choice.
            Vungle.updateConsentStatus(
                    userConsent ? Vungle.Consent.OPTED_IN : Vungle.Consent.OPTED_OUT,
                    "1.0.0"
            );
            onConsentApplied(userConsent);
        } else {
            b0_2.f("VungleGdprManager", "vungle imp error");
        }
    }
}
