// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.lx2 and merged into TapsellSdkHelper; no job calls it.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public interface lx2 {
    Constructor<?> zza_3();
}
