/*
 * Holds connection-time settings that Gson reads from JSON, mapping snake_case keys onto camelCase
 * properties; vipTryMinutes is the only mutable one.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class ConnectTimeConfig(
    @SerializedName("connect_duration")
    val connectDuration:Int = 30,
    @SerializedName("prompt_minute")
    val promptMinute:Int = 10,
    @SerializedName("zero_connect_duration")
    val zeroConnectDuration:Int = 15,
    @SerializedName("vip_try_enable")
    val vipTryEnable:Int,
    @SerializedName("vip_try_minutes")
    var vipTryMinutes:Int = 5
)
