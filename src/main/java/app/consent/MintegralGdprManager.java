/*
 * Sends the user's GDPR choice to the Mintegral SDK as a numeric consent status and reports it
 * through onConsentApplied. getConsentOptions returns null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.b0_2;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import gdpr.GdprManagerBase;

import ir.tapsell.plus.o;

public final class MintegralGdprManager extends GdprManagerBase {

    @Override
    public final Object getConsentOptions() {
        return null;
    }

    @Override
    public final void applyConsent(@Nullable Context context, boolean userConsent) {
        if (o.c("com.mbridge.msdk.MBridgeSDK")) {
            MBridgeSDK mMBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
            // The SDK receives the application context instead of the caller's context, which may
            // be a shorter-lived one.
            Context applicationContext = context.getApplicationContext();
            // Consent true becomes 1 and false becomes 0.
            int consentStatus = userConsent ? 1 : 0;
            mMBridgeSDK.setConsentStatus(applicationContext, consentStatus);
            onConsentApplied(userConsent);
        } else {
            b0_2.f("MintegralGdprManager", "mintegral imp error");
        }
    }
}
