/*
 * Stores the user's GDPR choice in Unity Ads metadata under the key gdpr.consent and reports it
 * through onConsentApplied. getConsentOptions returns null.
 */
package app.consent;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.b0_2;
import com.unity3d.ads.metadata.MetaData;

import gdpr.GdprManagerBase;

import ir.tapsell.plus.o;

public final class UnityAdsGdprManager extends GdprManagerBase {

    @Override
    public final Object getConsentOptions() {
        return null;
    }

    @Override
    public final void applyConsent(@Nullable Context context, boolean userConsent) {
        if (o.c("com.unity3d.ads.IUnityAdsInitializationListener")) {
            MetaData unityMetaData = new MetaData(context);
            unityMetaData.set("gdpr.consent", userConsent);
            // The value reaches the SDK only once commit runs, so commit must come after set.
            unityMetaData.commit();
            onConsentApplied(userConsent);
        } else {
            b0_2.f("UnityAdGdprManager", "unity ads imp error");
        }
    }
}
