// Stand-in for Tapsell Plus's own ir.tapsell.plus.b_2 (an obfuscated SDK name): starts the Mintegral
// SDK with the app's id and key.
// It lives beside the ad layer it calls, not in stubs/, so that it is built together with the layer.
package ir.tapsell.plus;

import android.content.Context;

import app.ads.mintegral.MintegralAdapter;

public final class b_2 implements Runnable {
    private final Context context;
    private final String appId;
    private final String appKey;

    public b_2(MintegralAdapter adapter, Context context, String appId, String appKey) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void run() {
        MintegralAdapter.initSdk(context, appId, appKey);
    }
}
