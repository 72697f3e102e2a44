// Stand-in for TopOn (AnyThink) com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter:
// the base of a custom interstitial network adapter.
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    protected CustomInterstitialEventListener mImpressListener;

    public abstract void show(Activity activity);
}
