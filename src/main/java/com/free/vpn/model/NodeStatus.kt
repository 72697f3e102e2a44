package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * priority is mutable and part of equals and hashCode, so changing it changes equality.
 */
data class NodeStatus(
    @b_2("area") val area: String,
    @b_2("id") val id: Int,
    @b_2("is_vip") val isVip: Int,
    @b_2("level") val level: Int,
    @b_2("max_user_number") val maxUserNumber: Int,
    @b_2("name") val name: String,
    @b_2("user_number") val userNumber: Int,
    @b_2("priority") var priority:Int,
)
