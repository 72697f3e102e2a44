package com.free.vpn

import com.free.vpn.model.GoodsList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The store's goods reply is read the way GoodsListHandler reads it: Gson with GoodsListTypeToken. */
class GoodsListJsonTest {
    @Test
    fun goodsReplyIsReadUnderItsSerializedNames() {
        val json = """[{"type":1,"goods":[{"goods_id":7,"goods_name":"1 day","type":1,"quantity":1,
            "expiry_time":86400,"price":30,"currency":2}]}]"""
        val lists: ArrayList<GoodsList> = Gson().fromJson(json, GoodsListTypeToken().type)
        val goods = lists[0].goodsList[0]
        assertEquals(listOf(7, 86400), listOf(goods.goodsId, goods.expiryTime))
        assertEquals("1 day", goods.goodsName)
    }
}
