// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.jl0 and merged into TapsellSdkHelper; no job calls it (only constructed).
package com.google.android.gms.internal.ads;

public class jl0 {
    public jl0(int kind) {
    }
}
