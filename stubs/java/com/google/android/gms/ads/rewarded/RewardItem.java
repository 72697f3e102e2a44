// Stand-in for Google Mobile Ads RewardItem: the reward handed to OnUserEarnedRewardListener (the
// code reads nothing from it).
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    RewardItem() {
    }
}
