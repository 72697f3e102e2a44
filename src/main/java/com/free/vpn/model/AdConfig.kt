/*
 * Global ad settings parsed from snake_case JSON keys; ecmp and preloadAdUrl have no defaults, so
 * every constructor call must supply them.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class AdConfig(
    @SerializedName("show_ad_pause_time")
    val showAdPauseTime: Int = 5,
    @SerializedName("show_ad")
    var showAd: Int = 0,
    @SerializedName("max_rewa_ad_times")
    var rewardAdMaxTime: Int = 0,
    @SerializedName("ecmp")
    var ecmp: AdEcmp,
    @SerializedName("watch_ad_type")
    var watchAdType: Int = 4,
    @SerializedName("preload_ad_url")
    var preloadAdUrl: String

)
