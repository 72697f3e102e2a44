// Stand-in for the Mintegral SDK's MBRewardVideoHandler: load() makes the ad ready (unless
// MBridgeSDK.failLoads is set); show() plays it, after which it is no longer ready.
package com.mbridge.msdk.out;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;

public class MBRewardVideoHandler {
    private RewardVideoListener listener;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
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
