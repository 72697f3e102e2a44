/*
 * Holds one in-app purchase offer as read from JSON by Gson. SerializedName maps keys such as
 * "desc2" or "price_str" onto Kotlin properties with different names, so the JSON keys, not the
 * property names, fix the wire format.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

/**
 * isHot has no SerializedName, so Gson matches it to a key named "isHot". Flags such as showHead,
 * selected and isDiscount arrive as Int, not Boolean. isSelected is the only mutable property.
 */
data class GoogleInApp(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("unit")
    val showUnit: String,
    @SerializedName("price")
    val showPrice: Float,
    @SerializedName("original_price")
    val orgPrice: Float,
    val isHot: Boolean,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("desc2")
    val descHead: String,
    @SerializedName("desc3")
    val descTag: String,
    @SerializedName("desc4")
    val normalPrice: String,
    @SerializedName("price_str")
    val showPriceStr: String,
    @SerializedName("always_show_desc2")
    val showHead: Int,

    @SerializedName("selected")
    val selected: Int,

    @SerializedName("is_discount")
    val isDiscount: Int,

    @SerializedName("discount_num")
    val discountNum: Int,

    @SerializedName("index")
    val index: Int,

    @SerializedName("free_trial_desc")
    val freeTrialDesc: String,

    @SerializedName("pay_platform")
    val payPlatform: Int,

    @SerializedName("tenjin_value")
    val tenjinValue: Int,

    @SerializedName("discount_end_time")
    val disCountEndTime: Long,

    var isSelected: Boolean = false
)
