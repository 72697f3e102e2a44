package com.free.vpn.model

import java.util.ArrayList

import t8.b_2

/**
 * The list is a mutable ArrayList; changing it later alters equals and hashCode.
 */
data class GoodsList(val type: Int, @b_2("goods") val goodsList: ArrayList<Goods>)
