/*
 * Holds one product's pricing and display fields as Gson maps them from snake_case JSON keys.
 * Prices and the discount count stay strings, and only the payment platform is an integer, so any
 * arithmetic on prices needs parsing first.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class ProductInfo(
    @SerializedName("desc")
    val desc: String,
    @SerializedName("discount_num")
    val discountNum: String,
    @SerializedName("discount_price")
    val discountPrice: String,
    @SerializedName("pay_platform")
    val payPlatform: Int,
    @SerializedName("show_price")
    val showPrice: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("tip_desc")
    val tipDesc: String,
    /**
     * 点击文案
     */
    @SerializedName("click_desc")
    val clickDesc: String,
    /**
     * 点击跳转
     */
    @SerializedName("click_url")
    val clickUrl: String,
    /**
     * 套餐价格id
     */
    @SerializedName("plan_id")
    val planId: String,
)
