// Stand-in for the Chartboost SDK's Chartboost: starting always succeeds; cache* fills the location
// on the main thread (has* is then true) and tells the delegate; show* tells the delegate the ad was
// displayed, the reward (rewarded video), then dismissed. failLoads(...) is the stand-in's own test
// hook: while set, cache* fails with that message.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Privacy.model.GDPR;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
    private static final Set<String> interstitials = new HashSet<>();
    private static final Set<String> rewardedVideos = new HashSet<>();
    private static ChartboostDelegate delegate;
    /**
     * This level and dataUseConsent are only stored and never read in this stub, while Chartboost
     * applies them to its logging and data use.
     */
    private static CBLogging.Level loggingLevel;
    private static GDPR dataUseConsent;
    private static String loadError;

    private Chartboost() {
    }

    /**
     * Does nothing in this stub, so the app id and signature are never checked, unlike Chartboost,
     * which starts its session with them.
     */
    public static void startWithAppId(Context context, String appId, String appSignature) {
    }

    public static void setLoggingLevel(CBLogging.Level level) {
        loggingLevel = level;
    }

    public static void addDataUseConsent(Context context, GDPR consent) {
        dataUseConsent = consent;
    }

    public static void setDelegate(ChartboostDelegate newDelegate) {
        delegate = newDelegate;
    }

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }

    public static void cacheInterstitial(String location) {
        String error = loadError;
        post(() -> {
            if (error != null) {
                if (delegate != null) {
                    delegate.didFailToLoadInterstitial(location, error);
                }
                return;
            }
            interstitials.add(location);
            if (delegate != null) {
                delegate.didCacheInterstitial(location);
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static void showInterstitial(String location) {
        post(() -> {
            if (!interstitials.remove(location) || delegate == null) {
                return;
            }
            delegate.didDisplayInterstitial(location);
            delegate.didDismissInterstitial(location);
        });
    }

    public static void cacheRewardedVideo(String location) {
        String error = loadError;
        post(() -> {
            if (error != null) {
                if (delegate != null) {
                    delegate.didFailToLoadRewardedVideo(location, error);
                }
                return;
            }
            rewardedVideos.add(location);
            if (delegate != null) {
                delegate.didCacheRewardedVideo(location);
            }
        });
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void showRewardedVideo(String location) {
        post(() -> {
            if (!rewardedVideos.remove(location) || delegate == null) {
                return;
            }
            delegate.didDisplayRewardedVideo(location);
            delegate.didCompleteRewardedVideo(location);
            delegate.didDismissRewardedVideo(location);
        });
    }

    /** Test hook: cache* fails with this message until called again with null. */
    public static void failLoads(String message) {
        loadError = message;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
