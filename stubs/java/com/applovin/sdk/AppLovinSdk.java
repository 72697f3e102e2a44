// Stand-in for the AppLovin SDK's AppLovinSdk: getInstance(key, settings, context) makes the one
// instance and initializeSdk() always succeeds; getInstance(context) answers that instance (null
// before). Loads answer adReceived on the main thread; failLoads(...) is the stand-in's own test
// hook: while set, loads answer failedToReceiveAd with that code.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private static Integer loadErrorCode;
    private final AppLovinAdService adService = new AppLovinAdService();

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        return instance;
    }

    /** Nothing to set up here: initialising always succeeds. */
    public void initializeSdk() {
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    /** Test hook: loads fail with this error code until called again with null. */
    public static void failLoads(Integer errorCode) {
        loadErrorCode = errorCode;
    }

    /** Answers a load on the main thread: a filled ad, or the hook's error code. */
    public static void answerLoad(AppLovinAdLoadListener listener) {
        Integer error = loadErrorCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.failedToReceiveAd(error);
            } else {
                listener.adReceived(new LoadedAd());
            }
        });
    }

    /** The filled ad a load answers with. */
    private static final class LoadedAd implements AppLovinAd {
    }
}
