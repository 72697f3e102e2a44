// Stand-in for the ad SDK's shrunk in-memory ad cache that the build named
// com.google.android.gms.internal.ads.cq: app/repository keeps its cached ads, by suggestion id, in t.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class cq {
    public final HashMap<String, Object> t = new HashMap<>();
}
