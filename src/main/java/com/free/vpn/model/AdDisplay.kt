/*
 * Holds six mutable per-format ad counters, each starting at zero, that callers update in place.
 */
package com.free.vpn.model

data class AdDisplay(var bannerCount: Int = 0,
                     var splashCount: Int = 0,
                     var interstitialCount: Int = 0,
                     var rewardCount: Int = 0,
                     var nativeCount: Int = 0,
                     var interRewardCount: Int = 0)
