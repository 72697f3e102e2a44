/*
 * Goods-list callback singleton that receives a list of goods and does nothing with it.
 */
package com.free.vpn

import com.free.vpn.model.Goods

object GoodsIgnoreCallback : (List<Goods>) -> Unit {
    override fun invoke(goodsList: List<Goods>) {
        // ignore
    }
}
