// Stand-in for the ad SDK's shrunk location-update request that the build named
// com.google.android.gms.internal.ads.n_2 (deviceinfo/ExtraInfoCollector runs it when coarse location
// is granted). There is no location service to ask here, so a() requests nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class n_2 {
    public n_2(Context context, int kind) {
    }

    public void a() {
    }
}
