package com.free.vpn.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * The list is a mutable ArrayList; changing it later alters equals and hashCode.
 */
data class GoodsList(val type: Int, @b_2("goods") val goodsList: ArrayList<Goods>)
