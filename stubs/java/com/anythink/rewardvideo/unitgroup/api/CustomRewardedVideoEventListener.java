// Stand-in for TopOn (AnyThink) com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener:
// how a custom rewarded-video adapter reports its show (mImpressionListener).
package com.anythink.rewardvideo.unitgroup.api;

public interface CustomRewardedVideoEventListener {
    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdClosed();

    void onReward();

    void onRewardedVideoAdPlayFailed(String errorCode, String errorMessage);
}
