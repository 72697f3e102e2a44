package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and starts as null, so an empty instance is valid and is filled one
 * field at a time. This is not a data class, so equality is by identity.
 */
class UserNodeDelay {
    @b_2("appVersion")
    var appVersion: String? = null

    @b_2("brand")
    var brand: String? = null

    @b_2("content")
    var content: List<ContentDTO>? = null

    @b_2("language")
    var language: String? = null

    @b_2("model")
    var model: String? = null

    @b_2("networkType")
    var networkType: String? = null

    @b_2("osVersion")
    var osVersion: String? = null

    @b_2("userId")
    var userId: String? = null

    @b_2("userIp")
    var userIp: String? = null

    /**
     * One entry pairs a server address with its ping, and both may be null.
     */
    class ContentDTO {
        @b_2("ping")
        var ping: Int? = null

        @b_2("server_ip")
        var serverIp: String? = null
    }
}
