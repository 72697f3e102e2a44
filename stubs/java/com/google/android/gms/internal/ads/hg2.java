// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.hg2 and merged into SharedUtils; no job calls it (only implemented).
package com.google.android.gms.internal.ads;

public interface hg2 {
}
