/*
 * Turns Unity full-screen show events for one show into calls on its UnityRewardedAdNetwork. A
 * failure reports Unity's message as a show error, a start reports show start, and completion
 * reports the finish. Clicks only call b0_2.e.
 */
package ads.unity;

import com.android.billingclient.api.b0_2;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import adnetwork.AdNetworkError2;
import adnetwork.ZoneIdHolder;

public final class UnityRewardedShowListener implements IUnityAdsShowListener {

    public final UnityRewardedAdNetwork network;
    public final AdNetworkShowParams showParams;

    public UnityRewardedShowListener(UnityRewardedAdNetwork network, AdNetworkShowParams showParams) {
        this.network = network;
        this.showParams = showParams;
    }

    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        b0_2.e("UnityRewardedVideo", "onUnityAdsShowFailure");
        network.onShowError(new AdNetworkError2(AdNetworkEnum.UNITY_ADS, showParams.getAdNetworkZoneId(), message));
    }

    public final void onUnityAdsShowStart(String placementId) {
        b0_2.e("UnityRewardedVideo", "onUnityAdsShowStart");
        new ZoneIdHolder(showParams.getAdNetworkZoneId());
        network.onShowStart();
    }

    public final void onUnityAdsShowClick(String placementId) {
        b0_2.e("UnityRewardedVideo", "onUnityAdsShowClick");
    }

    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        b0_2.e("UnityRewardedVideo", "onUnityAdsShowComplete");
        // A reward is granted only when the show was requested as REWARDED_VIDEO and Unity reports
        // COMPLETED. A skipped rewarded ad, or any interstitial, goes straight to onShowFinished.
        if (showParams.getAdType().equals(AdTypeEnum.REWARDED_VIDEO)) {
            if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
                new ZoneIdHolder(placementId);
                network.onRewarded();
            }
        }

        // onShowFinished runs for every completion state and after onRewarded, so listeners see
        // the reward before the close.
        new ZoneIdHolder(showParams.getAdNetworkZoneId());
        network.onShowFinished();
    }
}
