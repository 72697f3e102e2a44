// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.c11 and merged into TapsellSdkHelper; no job calls it (only constructed).
package com.google.android.gms.internal.ads;

public class c11 {
    public c11(int kind) {
    }
}
