/*
 * Pairs a goods list with the cacheTime value stored alongside it.
 */
package com.free.vpn.model

data class GoodsListLocal(val goodsList: List<Goods>, val cacheTime: Long)
