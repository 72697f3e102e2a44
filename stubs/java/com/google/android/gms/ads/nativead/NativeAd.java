// Stand-in for Google Mobile Ads NativeAd: the filled native ad that AdLoader hands to
// OnNativeAdLoadedListener. It carries no ad content.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public NativeAd() {
    }

    /** Nothing is held, so there is nothing to release. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
