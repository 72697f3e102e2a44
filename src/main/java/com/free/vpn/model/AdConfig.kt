package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * ecmp and preloadAdUrl have no defaults, so every construction must supply them.
 */
data class AdConfig(
    @b_2("show_ad_pause_time")
    val showAdPauseTime: Int = 5,
    @b_2("show_ad")
    var showAd: Int = 0,
    @b_2("max_rewa_ad_times")
    var rewardAdMaxTime: Int = 0,
    @b_2("ecmp")
    var ecmp: AdEcmp,
    @b_2("watch_ad_type")
    var watchAdType: Int = 4,
    @b_2("preload_ad_url")
    var preloadAdUrl: String

)
