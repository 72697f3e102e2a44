// Stand-in for Tapsell Plus's own Mintegral init task (an SDK class under an obfuscated name): starts
// the Mintegral SDK with the app's id and key.
// It lives beside the ad layer it calls, not in stubs/, so that it is built together with the layer.
package ir.tapsell.plus;

import android.content.Context;

import app.ads.mintegral.MintegralAdapter;

public final class MintegralInitTask implements Runnable {
    private final Context context;
    private final String appId;
    private final String appKey;

    public MintegralInitTask(MintegralAdapter adapter, Context context, String appId, String appKey) {
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void run() {
        MintegralAdapter.initSdk(context, appId, appKey);
    }
}
