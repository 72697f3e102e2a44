/*
 * Holds account rights read from JSON: coin and diamond balances, email, user code, daily time and
 * traffic limits and usage, ad and VIP-node flags, and VIP state, each mapped by @SerializedName.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

/**
 * Some names differ from their keys: isSubVip reads is_vip_auto_renewing and isVipBefore reads
 * is_first_pay_iruser. The is_ and use_ fields are typed Int, not Boolean; vipExpiryTime and
 * isVipBefore are var and can be reassigned.
 */
data class UserRights(
    @SerializedName("coin_balance")
    val coinBalance: Int,
    @SerializedName("diamond_balance")
    val diamondBalance: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("is_vip")
    val isVip: Int,
    @SerializedName("max_bandwidth")
    val maxBandwidth: Int,
    @SerializedName("max_time_day")
    val maxTimeDay: Int,
    @SerializedName("max_traffic_day")
    val maxTrafficDay: Int,
    @SerializedName("show_ad")
    val showAd: Int,
    @SerializedName("use_time_day")
    val useTimeDay: Int,
    @SerializedName("use_traffic_day")
    val useTrafficDay: Int,
    @SerializedName("use_vip_node")
    val useVipNode: Int,
    @SerializedName("is_vip_auto_renewing")
    val isSubVip: Int,
    @SerializedName("user_code")
    val userCode: String,
    @SerializedName("vip_expiry_time")
    var vipExpiryTime:Long,
    @SerializedName("is_first_pay_iruser")
    var isVipBefore:Int
){
    override fun toString(): String {
        return "UserRights(coinBalance=$coinBalance, diamondBalance=$diamondBalance, email=$email, isVip=$isVip, maxBandwidth=$maxBandwidth, maxTimeDay=$maxTimeDay, maxTrafficDay=$maxTrafficDay, showAd=$showAd, useTimeDay=$useTimeDay, useTrafficDay=$useTrafficDay, useVipNode=$useVipNode, isSubVip=$isSubVip, userCode=$userCode, vipExpiryTime=$vipExpiryTime, isVipBefore=$isVipBefore)"
    }
}
