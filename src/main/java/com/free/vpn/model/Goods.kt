package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * equals and hashCode cover all seven fields, so duplicates need every value equal.
 */
data class Goods(@b_2("goods_id") val goodsId: Int,
                 @b_2("goods_name") val goodsName: String,
                 val type: Int,
                 val quantity: Int,
                 @b_2("expiry_time") val expiryTime: Int,
                 val price: Int,
                 val currency: Int)
