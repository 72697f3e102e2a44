/*
 * Carries a user's bandwidth cap, daily and monthly traffic and time usage, ad flag and VIP state,
 * mapped by Gson from snake_case JSON keys onto camelCase properties.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

/**
 * Only isVip and vipExpireTime are var, so they can be reassigned after parsing; the 500 default
 * for maxTrafficDay applies when Kotlin code omits that argument.
 */
data class UserInfo(
    @SerializedName("max_band_width")
    val maxBandWidth: Int,
    @SerializedName("max_traffic_day")
    val maxTrafficDay: Int = 500,
    @SerializedName("max_traffic_month")
    val maxTrafficMonth: Int,
    @SerializedName("show_ad")
    val showAd: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("use_time_day")
    val useTimeDay: Int,
    @SerializedName("use_time_month")
    val useTimeMonth: Int,
    @SerializedName("use_traffic_day")
    val useTrafficDay: Int,
    @SerializedName("use_traffic_month")
    val useTrafficMonth: Int,
    @SerializedName("is_vip")
    var isVip: Int,
    @SerializedName("vip_expire_time")
    var vipExpireTime:Long
){
    override fun toString(): String {
        return "UserInfo(maxBandWidth=$maxBandWidth, maxTrafficDay=$maxTrafficDay, maxTrafficMonth=$maxTrafficMonth, showAd=$showAd, type=$type, useTimeDay=$useTimeDay, useTimeMonth=$useTimeMonth, useTrafficDay=$useTrafficDay, useTrafficMonth=$useTrafficMonth, isVip=$isVip, vipExpireTime=$vipExpireTime)"
    }
}
