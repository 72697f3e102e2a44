/*
 * Empty RewardVideoListener attached to each handler by MintegralRewardedVideo.loadRewarded.
 */
package app.ads.mintegral;

import com.mbridge.msdk.out.RewardVideoListener;

public final class MintegralRewardedListener implements RewardVideoListener {
}
