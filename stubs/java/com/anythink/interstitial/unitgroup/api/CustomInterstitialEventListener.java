// Stand-in for TopOn (AnyThink) com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener:
// how a custom interstitial adapter reports its show (mImpressListener).
package com.anythink.interstitial.unitgroup.api;

public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();

    void onInterstitialAdClose();

    void onInterstitialAdVideoError(String errorCode, String errorMessage);
}
