/*
 * Gson maps the reward, inter and open keys to Double values, plus a currency string, all
 * defaulted.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class AdEcmp(
    @SerializedName("reward")
    var reward: Double = 0.0,
    @SerializedName("inter")
    var inter: Double = 0.0,
    @SerializedName("open")
    var open: Double = 0.0,
    @SerializedName("currency")
    var currency: String = ""
)
