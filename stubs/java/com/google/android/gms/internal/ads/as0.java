// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.as0 and merged into TapsellSdkHelper and SharedUtils; no job calls it.
package com.google.android.gms.internal.ads;

public interface as0 {
    Object zza_5();

    void zza_4(Object o);
}
