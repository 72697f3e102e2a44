// Stand-in for Tapsell Plus's own ir.tapsell.plus.c_2 (an obfuscated SDK name): a request kept until
// consent is settled; a() runs it through the waterfall.
// It lives beside the ad layer it calls, not in stubs/, so that it is built together with the layer.
package ir.tapsell.plus;

import android.app.Activity;

import ads.waterfall.WaterfallManager;
import ir.tapsell.plus.model.request.AdRequestParameters;

public final class c_2 {
    private final Activity activity;
    private final AdRequestParameters parameters;

    public c_2(Activity activity, AdRequestParameters parameters) {
        this.activity = activity;
        this.parameters = parameters;
    }

    public void a() {
        new WaterfallManager().runWaterfall2(activity, parameters);
    }
}
