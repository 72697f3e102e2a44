// Stand-in for Tapsell Plus's own pending ad request (an SDK class under an obfuscated name): a request
// kept until consent is settled; run() runs it through the waterfall.
// It lives beside the ad layer it calls, not in stubs/, so that it is built together with the layer.
package ir.tapsell.plus;

import android.app.Activity;

import ads.waterfall.WaterfallManager;
import ir.tapsell.plus.model.request.AdRequestParameters;

public final class PendingAdRequest {
    private final Activity activity;
    private final AdRequestParameters parameters;

    public PendingAdRequest(Activity activity, AdRequestParameters parameters) {
        this.activity = activity;
        this.parameters = parameters;
    }

    public void run() {
        new WaterfallManager().runWaterfall(activity, parameters);
    }
}
