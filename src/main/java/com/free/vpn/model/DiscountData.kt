/*
 * Describes a discount read from JSON: a begin and end window sent alongside the server's nowTime,
 * a floating icon URL, and a list of Config placement entries.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class DiscountData(
    @SerializedName("begin_time")
    val beginTime: Long,
    @SerializedName("config")
    val config: List<Config>,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("float_icon_url")
    val floatIconUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("now_time")
    val nowTime: Long
) {
    /**
     * Describes one placement entry, pairing an h5Url page with integer pop, position and status
     * codes, a list of site ints and a raw type string.
     */
    data class Config(
        @SerializedName("h5_url")
        val h5Url: String,
        @SerializedName("pop")
        val pop: Int,
        @SerializedName("position")
        val position: Int,
        @SerializedName("site")
        val site: List<Int>,
        @SerializedName("status")
        val status: Int,
        @SerializedName("type")
        val type: String
    )
}
