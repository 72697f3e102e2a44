// Stand-in for the Chartboost SDK's ChartboostDelegate: what Chartboost tells the delegate set with
// setDelegate about caching and showing a location's ad (no-ops until a delegate overrides them).
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
    public void didCacheInterstitial(String location) {
    }

    public void didFailToLoadInterstitial(String location, String error) {
    }

    public void didDisplayInterstitial(String location) {
    }

    public void didDismissInterstitial(String location) {
    }

    public void didCacheRewardedVideo(String location) {
    }

    public void didFailToLoadRewardedVideo(String location, String error) {
    }

    public void didDisplayRewardedVideo(String location) {
    }

    public void didCompleteRewardedVideo(String location) {
    }

    public void didDismissRewardedVideo(String location) {
    }
}
