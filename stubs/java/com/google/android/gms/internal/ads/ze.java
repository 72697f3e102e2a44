// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.ze and merged into SharedUtils; no job calls it (an array element type).
package com.google.android.gms.internal.ads;

public interface ze {
}
