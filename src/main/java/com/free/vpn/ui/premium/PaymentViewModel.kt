/*
 * Fetches payment product details from the backend and hands them to caller callbacks. Both
 * methods start from the shared base POST JSON, add their own fields, and send it with the QUIC
 * token. The encrypted reply is AES-decrypted and parsed into ProductInfo with Gson. Failures
 * reach onError as a message string.
 */
package com.free.vpn.ui.premium

import com.free.vpn.AppViewModelHolder
import com.free.vpn.model.ProductInfo
import com.free.vpn.network.apiService
import com.quic.sdk.QuicUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.Gson
import app.util.Crypto
import app.util.UserDataStore

class PaymentViewModel : BaseViewModel() {

    /**
     * Asks for the payment methods for the current user, who is identified by the stored user
     * code.
     */
    fun getPaymentInfo(
        onSuccess: (ProductInfo) -> Unit,
        onError: (String) -> Unit
    ) {
        request({

            val userCode = UserDataStore.getUserConfig()?.userCode ?: ""
            val body= AppViewModelHolder.appViewModel.createBasePostJson().apply {
                putValue(userCode, "user_code")
            }
            apiService.getPaymentMethod(
                QuicUtil.getToken(),
                body.toPostString().toRequestBody()
            )
        }, {

            // The response body is ciphertext, so it must be decrypted before Gson can read it.
            val jsonStr = Crypto.decryptAes(it)

            Gson().fromJson(jsonStr, ProductInfo::class.java).let { productInfo ->
                onSuccess(productInfo)
            }
        }, {
            onError(it.errorMsg)
        })
    }

    /**
     * Requests crypto-payment details for one product, sending productId as product_id and type as
     * product_type.
     */
    fun getProductInfo(productId:String, type:Int, onSuccess: (ProductInfo) -> Unit, onError: (String) -> Unit) {
        request({
            val body= AppViewModelHolder.appViewModel.createBasePostJson().apply {
                putValue(productId, "product_id")
                putValue(type, "product_type")
            }
            apiService.getCryptoPayInfo(
                QuicUtil.getToken(),
                body.toPostString().toRequestBody()
            )
        }, {

            val jsonStr = Crypto.decryptAes(it)

            Gson().fromJson(jsonStr, ProductInfo::class.java).let { productInfo ->
                onSuccess(productInfo)
            }
        }, {
            // Only the error message text is passed on, not the error object.
            onError(it.errorMsg)
        })
    }
}
