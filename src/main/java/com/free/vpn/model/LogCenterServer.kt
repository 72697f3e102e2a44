/*
 * Holds a host and port pair as an immutable value with structural equality.
 */
package com.free.vpn.model

data class LogCenterServer(
    val host: String,
    val port: Int
)
