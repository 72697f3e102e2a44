/*
 * Gson binds the snake_case JSON keys to these ad settings, with ad type and watch-again as
 * integers and the number and time limit as strings.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class ExtraParam(@SerializedName("ad_id") val adId: String,
                      @SerializedName("ad_number") val adNumber: String,
                      @SerializedName("ad_type") val adType: Int,
                      @SerializedName("show_time_limit") val showTimeLimit: String,
                      @SerializedName("watch_again") val watchAgain: Int)
