package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

data class GoogleSubs(  @field:b_2("product_id") val productId: String,
                        @field:b_2("plan_id") val planId: String,
                        @field:b_2("show_unit") val showUnit: String,
                        @field:b_2("show_price") val showPrice: Float,
                        @field:b_2("original_price") val orgPrice: Float,
                        @field:b_2("show_price_wk") val showPriceWk: Float,
                        @field:b_2("original_price_str") val orgPriceStr: String,
                        @field:b_2("desc4") val normalPrice: String,
                        @field:b_2("show_price_str") val showPriceStr: String,
                        @field:b_2("always_show_desc2") val showHead: Int,
                        @field:b_2("selected") val selected: Int,
                        @field:b_2("desc") val desc: String,
                        @field:b_2("desc2") val descHead: String,
                        @field:b_2("desc3") val descTag: String,
                        @field:b_2("is_discount") val isDiscount: Int,
                        @field:b_2("discount_num") val discountNum: Int,
                        @field:b_2("index") val index: Int,
                        @field:b_2("pay_platform") val payPlatform: Int,
                        @field:b_2("free_trial_desc") val freeTrialDesc: String,
                        @field:b_2("tenjin_value") val tenjinValue: Int,
                        @field:b_2("discount_end_time") var disCountEndTime:Long,
                        var isSelected:Boolean = false)
