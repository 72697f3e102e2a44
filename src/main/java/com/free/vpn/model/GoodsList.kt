/*
 * Wraps a typed group of Goods read from the JSON goods array.
 */
package com.free.vpn.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class GoodsList(val type: Int, @SerializedName("goods") val goodsList: ArrayList<Goods>)
