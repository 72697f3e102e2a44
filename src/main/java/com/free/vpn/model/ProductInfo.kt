package com.free.vpn.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Prices and the discount are kept as strings, and only payPlatform is numeric. Each property is
 * bound to its snake_case JSON key.
 */
data class ProductInfo(
    @JsonKey("desc")
    val desc: String,
    @JsonKey("discount_num")
    val discountNum: String,
    @JsonKey("discount_price")
    val discountPrice: String,
    @JsonKey("pay_platform")
    val payPlatform: Int,
    @JsonKey("show_price")
    val showPrice: String,
    @JsonKey("unit")
    val unit: String,
    @JsonKey("tip_desc")
    val tipDesc: String,
    /**
     * 点击文案
     */
    @JsonKey("click_desc")
    val clickDesc: String,
    /**
     * 点击跳转
     */
    @JsonKey("click_url")
    val clickUrl: String,
    /**
     * 套餐价格id
     */
    @JsonKey("plan_id")
    val planId: String,
)
