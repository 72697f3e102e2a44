/*
 * Groups device details with a list of per-server ping results. Every property is nullable and
 * starts as null, so an instance can be filled field by field and then written or read by Gson.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

class UserNodeDelay {
    @SerializedName("appVersion")
    var appVersion: String? = null

    @SerializedName("brand")
    var brand: String? = null

    @SerializedName("content")
    var content: List<ContentDTO>? = null

    @SerializedName("language")
    var language: String? = null

    @SerializedName("model")
    var model: String? = null

    @SerializedName("networkType")
    var networkType: String? = null

    @SerializedName("osVersion")
    var osVersion: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("userIp")
    var userIp: String? = null

    /**
     * Each entry pairs one server_ip with its measured ping.
     */
    class ContentDTO {
        @SerializedName("ping")
        var ping: Int? = null

        @SerializedName("server_ip")
        var serverIp: String? = null
    }
}
