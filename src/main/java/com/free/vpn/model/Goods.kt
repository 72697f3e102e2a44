/*
 * Describes one purchasable item, with Gson mapping the snake_case id, name and expiry keys while
 * type, quantity, price and currency match by name.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class Goods(@SerializedName("goods_id") val goodsId: Int,
                 @SerializedName("goods_name") val goodsName: String,
                 val type: Int,
                 val quantity: Int,
                 @SerializedName("expiry_time") val expiryTime: Int,
                 val price: Int,
                 val currency: Int)
