/*
 * Gson maps an ad type code and its interval time into two read-only integers.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class AdShowConfig(
    @SerializedName("ad_type")
    val type: Int,
    @SerializedName("interval_time")
    val interval: Int,
)
