/*
 * Sends a purchase request for one Goods item and reports the outcome through shopState. buyGoods
 * builds the base post JSON, adds the goods and user fields, and posts it with the token from
 * QuicUtil. On success it posts ShopStateSucceed carrying the same goods that were passed in. On
 * failure it posts ShopStateError with the error's code.
 */
package com.free.vpn.ui.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.free.vpn.AppViewModelHolder
import com.free.vpn.model.Goods
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.UserDataStore
import app.util.Crypto.decryptAes

class StoreViewModel : BaseViewModel() {

    companion object {
        const val SHOP_ERR_NO_DIAMONDS = 301 //钻石不足
        const val SHOP_ERR_NO_COINS = 302 //金币不足
    }

    sealed class ShopState {
        data class ShopStateSucceed(val goods: Goods) : ShopState()
        data class ShopStateError(val errCode: Int) : ShopState()
    }

    /**
     * Written only through postValue, so a result can be delivered from a background thread, while
     * observers read the read-only shopState.
     */
    private val _shopState = MutableLiveData<ShopState>()
    val shopState: LiveData<ShopState> = _shopState

    /**
     * 商品购买
     */
    fun buyGoods(goods: Goods) {
        val userConfig = UserDataStore.getUserConfig()
        val json = AppViewModelHolder.appViewModel.createBasePostJson()
        json.putValue(goods.goodsId, "goods_id")
        json.putValue(userConfig.userCode, "user_code")
        json.putValue(goods.price, "price")
        json.putValue(goods.currency, "currency")
        val s = json.toPostString()
        val body = s.toRequestBody(null)
        // request runs the first lambda as the network call, then runs either the success lambda
        // or the error lambda.
        request({
            apiService.postBuy(QuicUtil.getTokenBak(), body)
        }, {
            decryptAes(it)
            _shopState.postValue(ShopState.ShopStateSucceed(goods))
        }, {
            _shopState.postValue(ShopState.ShopStateError(it.errCode))
        })
    }
}
