/*
 * Holds one answer record with TTL, name and type; Gson reads its JSON data field into ip.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class Answer(
    val TTL: Int,
    @SerializedName("data")
    val ip: String,
    val name: String,
    val type: Int
)
