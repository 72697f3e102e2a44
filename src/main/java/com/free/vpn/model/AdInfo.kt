/*
 * Gson maps ad_id and user_day_click_limit onto an id and daily click limit.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class AdInfo(
    @SerializedName("ad_id")
    var id: String,
    @SerializedName("user_day_click_limit")
    var limit: Int = 0
)
