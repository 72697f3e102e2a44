package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only the constructor default gives maxTrafficDay 500 when the argument is left out. isVip and
 * vipExpireTime are var, and as data-class properties they feed equals and hashCode. Changing them
 * after the object is stored in a hash set or used as a map key will make it unfindable there.
 */
data class UserInfo(
    @b_2("max_band_width")
    val maxBandWidth: Int,
    @b_2("max_traffic_day")
    val maxTrafficDay: Int = 500,
    @b_2("max_traffic_month")
    val maxTrafficMonth: Int,
    @b_2("show_ad")
    val showAd: Int,
    @b_2("type")
    val type: Int,
    @b_2("use_time_day")
    val useTimeDay: Int,
    @b_2("use_time_month")
    val useTimeMonth: Int,
    @b_2("use_traffic_day")
    val useTrafficDay: Int,
    @b_2("use_traffic_month")
    val useTrafficMonth: Int,
    @b_2("is_vip")
    var isVip: Int,
    @b_2("vip_expire_time")
    var vipExpireTime:Long
){
    override fun toString(): String {
        return "UserInfo(maxBandWidth=$maxBandWidth, maxTrafficDay=$maxTrafficDay, maxTrafficMonth=$maxTrafficMonth, showAd=$showAd, type=$type, useTimeDay=$useTimeDay, useTimeMonth=$useTimeMonth, useTrafficDay=$useTrafficDay, useTrafficMonth=$useTrafficMonth, isVip=$isVip, vipExpireTime=$vipExpireTime)"
    }
}
