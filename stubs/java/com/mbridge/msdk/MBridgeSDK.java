// Stand-in for the Mintegral SDK's MBridgeSDK: keeps the consent status; init always succeeds.
// failLoads(...) is the stand-in's own test hook: while set, video handler loads leave the ad not
// ready.
package com.mbridge.msdk;

import android.app.Application;
import android.content.Context;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public final class MBridgeSDK {
    private static boolean failLoads;
    private int consentStatus;

    public MBridgeSDK() {
    }

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> configuration = new HashMap<>();
        configuration.put("appId", appId);
        configuration.put("appKey", appKey);
        return configuration;
    }

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    /** Nothing to set up here: initialising always succeeds. */
    public void init(Map configuration, Application application, SDKInitStatusListener listener) {
    }

    /** Test hook: loads fail (the ad stays not ready) until called again with false. */
    public static void failLoads(boolean fail) {
        failLoads = fail;
    }

    public static boolean loadsFail() {
        return failLoads;
    }
}
