/*
 * Gson-mapped pair of an enable flag and a URL string.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class ChatGptConfig(
    @SerializedName("enable")
    var enable:Boolean,
    var url:String
)
