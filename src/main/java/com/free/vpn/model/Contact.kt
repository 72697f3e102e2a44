/*
 * Holds contact details mapped by Gson; only the two whatsapp text fields rename keys, and the
 * others match their property names.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class Contact(
    val email: String,
    val telegram: String,
    val whatsapp: String,
    @SerializedName("whatsapp_content")
    val whatsContent: String,
    @SerializedName("whatsapp_crypto_content")
    val cryptoContent: String
)
