// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.yr and merged into TapsellSdkHelper; no job calls it; its flag d() is off.
package com.google.android.gms.internal.ads;

public class yr {
    public static final yr a = new yr();

    public Object d() {
        return Boolean.FALSE;
    }
}
