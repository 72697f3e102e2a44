// Stand-in for the Mintegral SDK's MBInterstitialVideoHandler: load() makes the ad ready (unless
// MBridgeSDK.failLoads is set); show() plays it, after which it is no longer ready.
package com.mbridge.msdk.interstitialvideo.out;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;

public class MBInterstitialVideoHandler {
    private InterstitialVideoListener listener;
    private boolean ready;

    public MBInterstitialVideoHandler(Context context, String placementId, String unitId) {
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = !MBridgeSDK.loadsFail();
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
    }
}
