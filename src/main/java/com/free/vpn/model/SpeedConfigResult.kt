/*
 * A mutable result that keeps a status flag, content text and domain name together.
 */
package com.free.vpn.model

data class SpeedConfigResult(
    var status: Boolean,
    var content: String,
    var domainName: String
)
