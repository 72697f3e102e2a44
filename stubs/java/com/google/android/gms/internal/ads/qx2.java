// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.qx2 and merged into TapsellSdkHelper; no job calls it (only its class is used).
package com.google.android.gms.internal.ads;

public interface qx2 {
}
