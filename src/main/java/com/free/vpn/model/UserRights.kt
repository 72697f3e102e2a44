package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Several property names do not match the key strings beside them, for example isSubVip with
 * "is_vip_auto_renewing" and isVipBefore with "is_first_pay_iruser". Renaming the property leaves
 * the key unchanged. vipExpiryTime and isVipBefore are var, so mutating them changes equals and
 * hashCode.
 */
data class UserRights(
    @b_2("coin_balance")
    val coinBalance: Int,
    @b_2("diamond_balance")
    val diamondBalance: Int,
    @b_2("email")
    val email: String,
    @b_2("is_vip")
    val isVip: Int,
    @b_2("max_bandwidth")
    val maxBandwidth: Int,
    @b_2("max_time_day")
    val maxTimeDay: Int,
    @b_2("max_traffic_day")
    val maxTrafficDay: Int,
    @b_2("show_ad")
    val showAd: Int,
    @b_2("use_time_day")
    val useTimeDay: Int,
    @b_2("use_traffic_day")
    val useTrafficDay: Int,
    @b_2("use_vip_node")
    val useVipNode: Int,
    @b_2("is_vip_auto_renewing")
    val isSubVip: Int,
    @b_2("user_code")
    val userCode: String,
    @b_2("vip_expiry_time")
    var vipExpiryTime:Long,
    @b_2("is_first_pay_iruser")
    var isVipBefore:Int
){
    override fun toString(): String {
        return "UserRights(coinBalance=$coinBalance, diamondBalance=$diamondBalance, email=$email, isVip=$isVip, maxBandwidth=$maxBandwidth, maxTimeDay=$maxTimeDay, maxTrafficDay=$maxTrafficDay, showAd=$showAd, useTimeDay=$useTimeDay, useTrafficDay=$useTrafficDay, useVipNode=$useVipNode, isSubVip=$isSubVip, userCode=$userCode, vipExpiryTime=$vipExpiryTime, isVipBefore=$isVipBefore)"
    }
}
