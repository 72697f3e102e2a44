/*
 * Forwards AdMob's earned-reward event to the rewarded adapter's onRewarded. The RewardItem's type
 * and amount are never read, so every reward is reported the same way.
 */
package admob;

import com.android.billingclient.api.b0_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import adnetwork.ZoneIdHolder;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final AdMobRewardedAdapter adNetwork;
    public final AdMobAdResponse adResponse;

    public RewardEarnedListener(AdMobRewardedAdapter adNetwork, AdMobAdResponse adResponse) {
        this.adNetwork = adNetwork;
        this.adResponse = adResponse;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        b0_2.e("AdMobRewardedVideo", "onRewarded");
        new ZoneIdHolder(adResponse.zoneId);
        adNetwork.onRewarded();
    }
}
