// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.af and merged into SharedUtils; no job calls it.
package com.google.android.gms.internal.ads;

public interface af {
    ze[] zza();
}
