package com.free.vpn.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The quic_model key is read into quicModel as a plain Int.
 */
data class QuicSetting(
    @JsonKey("quic_model")
    val quicModel: Int
)
