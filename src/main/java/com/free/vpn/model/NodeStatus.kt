/*
 * Mirrors a node status JSON object, mapping snake_case keys such as max_user_number and
 * user_number to Kotlin names; only priority can be reassigned afterwards.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class NodeStatus(
    @SerializedName("area") val area: String,
    @SerializedName("id") val id: Int,
    @SerializedName("is_vip") val isVip: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("max_user_number") val maxUserNumber: Int,
    @SerializedName("name") val name: String,
    @SerializedName("user_number") val userNumber: Int,
    @SerializedName("priority") var priority:Int,
)
