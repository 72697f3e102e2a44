/*
 * Immutable record of one event, carrying user, device, app, OS, network, timing and content
 * fields, every one held as a string.
 */
package com.free.vpn.model

data class AppEvent(
    val type: String = "",
    val userId: String = "",
    val deviceId: String = "",
    val appVersion: String = "",
    val osVersion: String = "",
    val brand: String = "",
    val model: String = "",
    val ip: String = "",
    val userAgent: String = "",
    val event: String = "",
    val createTime: String = "",
    val content: String = ""
)
