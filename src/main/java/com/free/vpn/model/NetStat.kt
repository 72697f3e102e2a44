/*
 * Groups an IP, user agent string and country into one immutable value.
 */
package com.free.vpn.model

data class NetStat(
    val ip: String,
    val userAgent: String,
    val country: String
)
