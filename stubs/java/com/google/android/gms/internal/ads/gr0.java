// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.gr0 and merged into TapsellSdkHelper; no job calls it.
package com.google.android.gms.internal.ads;

public interface gr0 {
    void zza();
}
