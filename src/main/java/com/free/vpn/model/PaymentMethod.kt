/*
 * Holds the payment options that Gson reads from JSON: string lists, a country and three SinglePay
 * values.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("BankTransfer")
    val bankTransfer: List<String>,
    val card: List<String>,
    val other: List<String>,
    val country: String,
    @SerializedName("Crypto")
    val crypto: SinglePay,
    @SerializedName("GooglePlay")
    val googlePay: SinglePay,
    @SerializedName("Bazaar")
    val bazaar: SinglePay
)
