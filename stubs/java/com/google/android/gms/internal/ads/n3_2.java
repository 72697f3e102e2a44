// Stand-in for the ad SDK's shrunk base class that the build named
// com.google.android.gms.internal.ads.n3_2: it holds the last parsed settings response in v
// (written by ads/app/ResponseParser; ads/waterfall's AdsBridge and TrackerStore extend it).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class n3_2 {
    public static JSONObject v;

    public n3_2() {
    }
}
