package com.free.vpn.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every property is required and non-null; beginTime, endTime and nowTime are Long values taken
 * from the payload.
 */
data class DiscountData(
    @JsonName("begin_time")
    val beginTime: Long,
    @JsonName("config")
    val config: List<Config>,
    @JsonName("desc")
    val desc: String,
    @JsonName("end_time")
    val endTime: Long,
    @JsonName("float_icon_url")
    val floatIconUrl: String,
    @JsonName("id")
    val id: Int,
    @JsonName("now_time")
    val nowTime: Long
) {
    /**
     * One element of the config list; site can hold several Int values.
     */
    data class Config(
        @JsonName("h5_url")
        val h5Url: String,
        @JsonName("pop")
        val pop: Int,
        @JsonName("position")
        val position: Int,
        @JsonName("site")
        val site: List<Int>,
        @JsonName("status")
        val status: Int,
        @JsonName("type")
        val type: String
    )
}
