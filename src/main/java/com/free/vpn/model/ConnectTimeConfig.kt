package com.free.vpn.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * vipTryEnable has no default, so it must be supplied; only vipTryMinutes is mutable.
 */
data class ConnectTimeConfig(
    @JsonName("connect_duration")
    val connectDuration:Int = 30,
    @JsonName("prompt_minute")
    val promptMinute:Int = 10,
    @JsonName("zero_connect_duration")
    val zeroConnectDuration:Int = 15,
    @JsonName("vip_try_enable")
    val vipTryEnable:Int,
    @JsonName("vip_try_minutes")
    var vipTryMinutes:Int = 5
)
