// Stand-in for Facebook Audience Network's AudienceNetworkAds: initialising always succeeds.
// failLoads(...) is the stand-in's own test hook: while set, InterstitialAd / RewardedVideoAd loads
// answer onError with that code and message.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private static AdError loadError;

    private AudienceNetworkAds() {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    /** Test hook: loads fail with this code and message until called again with a null message. */
    public static void failLoads(int code, String message) {
        loadError = message == null ? null : new AdError(code, message);
    }

    static AdError loadError() {
        return loadError;
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static final class InitSettingsBuilder {
        private InitListener initListener;

        InitSettingsBuilder() {
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        /** Nothing to set up here: initialising always succeeds. */
        public void initialize() {
        }
    }

    /** The listener handed to withInitListener (the code overrides nothing on it). */
    public interface InitListener {
    }
}
