/*
 * Gson maps the snake_case keys onto these Int fields, so the is_open flag stays an Int.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class ShowPop(
    @SerializedName("connect_time")
    val connectTime: Int,
    @SerializedName("is_open")
    val isOpen: Int,
    @SerializedName("max_ad_times")
    val maxAdTimes: Int
)
