/*
 * Wraps one integer that Gson reads from the quic_model key.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class QuicSetting(
    @SerializedName("quic_model")
    val quicModel: Int
)
