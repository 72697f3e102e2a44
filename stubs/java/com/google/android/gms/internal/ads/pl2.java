// Stand-in for the ad SDK's shrunk location-collection task that the build named
// com.google.android.gms.internal.ads.pl2: deviceinfo/ExtraInfoCollector reads its context s.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class pl2 {
    public final Context s;

    public pl2(Context context) {
        this.s = context;
    }
}
