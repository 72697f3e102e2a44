/*
 * Describes one ad slot read from JSON, with each property bound to the snake_case key in its
 * SerializedName annotation; apart from type, number and id, every property has a default.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class Ad(
    @SerializedName("ad_type")
    val type: Int,
    @SerializedName("ad_number")
    val number: String,
    @SerializedName("ad_id")
    var id: String,
    @SerializedName("ad_ids")
    var ids: List<AdInfo> =emptyList(),
    @SerializedName("user_day_click_limit")
    var limit: Int = 0,
    @SerializedName("ad_open_loading_time")
    var adOpenLoadingTime: Long = 5000L,
    @SerializedName("ad_display_waiting_time")
    var adDisplayWaitingTime: Long = 5000L,
    @SerializedName("enable")
    var enable: Int = 0,
    @SerializedName("self_ad_url")
     var videoAdUrl:String="", //自研广告链接
    @SerializedName("self_preload_ad_url")
     var preloadAdUrl:String="",//自研预加载链接
    @SerializedName("self_max_ad_times")
     var videoAdTimes: Int=0,
    @SerializedName("self_show_ad_probability")
     var showAdProbability: Double=0.0 //显示广告概率
) {

    /**
     * Builds a slot from type, number and unit id only; the unit becomes id and the rest keep
     * their defaults, for example both waits of 5000.
     */
    constructor(type: Int, number: String, unit: String) : this(type, number, id = unit)

}
