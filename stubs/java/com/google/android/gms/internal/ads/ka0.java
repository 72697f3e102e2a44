// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.ka0 and merged into TapsellSdkHelper; no job calls it; zze logs the message.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ka0 {
    private ka0() {
    }

    public static void zze(String message) {
        Log.d("Ads", String.valueOf(message));
    }
}
