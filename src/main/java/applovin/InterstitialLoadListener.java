package applovin;

import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * The interstitial's load listener. Like RewardedLoadListener it is built without its adapter, so
 * it has nowhere to report the load to.
 */
public final class InterstitialLoadListener implements AppLovinAdLoadListener {
    @Override
    public final void failedToReceiveAd(int errorCode) {
    }

    @Override
    public final void adReceived(com.applovin.sdk.AppLovinAd ad) {
    }
}
