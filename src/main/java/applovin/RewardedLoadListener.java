/*
 * Receives AppLovin's load callbacks for the rewarded preloads started by AppLovinRewardedAd.
 */
package applovin;

import com.applovin.sdk.AppLovinAdLoadListener;

public final class RewardedLoadListener implements AppLovinAdLoadListener {
    @Override
    public final void failedToReceiveAd(int errorCode) {
    }

    @Override
    public final void adReceived(com.applovin.sdk.AppLovinAd ad) {
    }
}
