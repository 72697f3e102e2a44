/*
 * Per-user settings whose config may be null; only isBan has an explicit JSON name, is_ban, while
 * the other properties map by their own names.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class UserConfig(
        val config: Config? = null,
        @SerializedName("is_ban")
        var isBan: Int = 0,
        val userId: Long,
        val deviceId: String,
        var isNew: Int,
        val userCreateTime: String,
        var userCode: String,
        var origin: String
)
