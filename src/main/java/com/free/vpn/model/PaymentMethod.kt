package com.free.vpn.model

import com.google.gson.annotations.SerializedName as JsonKey

data class PaymentMethod(
    @JsonKey("BankTransfer")
    val bankTransfer: List<String>,
    val card: List<String>,
    val other: List<String>,
    val country: String,
    @JsonKey("Crypto")
    val crypto: SinglePay,
    @JsonKey("GooglePlay")
    val googlePay: SinglePay,
    @JsonKey("Bazaar")
    val bazaar: SinglePay
)
