package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * No field has a default, so construction needs all five values.
 */
data class ExtraParam(@b_2("ad_id") val adId: String,
                      @b_2("ad_number") val adNumber: String,
                      @b_2("ad_type") val adType: Int,
                      @b_2("show_time_limit") val showTimeLimit: String,
                      @b_2("watch_again") val watchAgain: Int)
