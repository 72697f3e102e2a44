/*
 * Decrypts a server response into a list of GoodsList groups and flattens every group's goods into
 * one list. It caches that list with the current time under key_mmkv_goods_cache, and only then
 * hands the list to onSuccess.
 */
package com.free.vpn

import app.util.Crypto
import app.util.UserDataStore
import com.free.vpn.model.Goods
import com.free.vpn.model.GoodsList
import com.free.vpn.model.GoodsListLocal
import com.google.gson.Gson

class GoodsListHandler(private val onSuccess: (List<Goods>) -> Unit) : (String) -> Unit {
    override fun invoke(encryptedData: String) {
        val decrypted = Crypto.decryptAes(encryptedData)
        // The TypeToken subclass keeps the generic ArrayList<GoodsList> type that Gson needs at
        // runtime.
        val type = GoodsListTypeToken().type
        val goodsLists: ArrayList<GoodsList> = Gson().fromJson(decrypted, type)
        val goodsList = mutableListOf<Goods>()
        // Group order is kept, so groups of 2 and 3 goods give one list of 5 in that order.
        for (item in goodsLists) {
            goodsList.addAll(item.goodsList)
        }
        val localBean = GoodsListLocal(goodsList, System.currentTimeMillis())
        UserDataStore.tagStore.putString("key_mmkv_goods_cache", Gson().toJson(localBean))
        onSuccess(goodsList)
    }
}
