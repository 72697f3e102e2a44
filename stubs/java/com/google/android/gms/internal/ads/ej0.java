// Stand-in for a shrunk Google Mobile Ads internal type that the build named
// com.google.android.gms.internal.ads.ej0 and merged into SharedUtils; no job calls it (only constructed).
package com.google.android.gms.internal.ads;

public class ej0 {
    public ej0(int kind) {
    }
}
