/*
 * Holds one subscription plan as Gson parses it from JSON. It carries product and plan ids,
 * display prices and price strings, description texts, and integer flags such as selected,
 * is_discount and always_show_desc2. GoogleSubsInfo groups a list of these. Only disCountEndTime
 * and isSelected are var, so they can change after parsing.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class GoogleSubs(  @field:SerializedName("product_id") val productId: String,
                        @field:SerializedName("plan_id") val planId: String,
                        @field:SerializedName("show_unit") val showUnit: String,
                        @field:SerializedName("show_price") val showPrice: Float,
                        @field:SerializedName("original_price") val orgPrice: Float,
                        @field:SerializedName("show_price_wk") val showPriceWk: Float,
                        @field:SerializedName("original_price_str") val orgPriceStr: String,
                        @field:SerializedName("desc4") val normalPrice: String,
                        @field:SerializedName("show_price_str") val showPriceStr: String,
                        @field:SerializedName("always_show_desc2") val showHead: Int,
                        @field:SerializedName("selected") val selected: Int,
                        @field:SerializedName("desc") val desc: String,
                        @field:SerializedName("desc2") val descHead: String,
                        @field:SerializedName("desc3") val descTag: String,
                        @field:SerializedName("is_discount") val isDiscount: Int,
                        @field:SerializedName("discount_num") val discountNum: Int,
                        @field:SerializedName("index") val index: Int,
                        @field:SerializedName("pay_platform") val payPlatform: Int,
                        @field:SerializedName("free_trial_desc") val freeTrialDesc: String,
                        @field:SerializedName("tenjin_value") val tenjinValue: Int,
                        @field:SerializedName("discount_end_time") var disCountEndTime:Long,
                        var isSelected:Boolean = false)
