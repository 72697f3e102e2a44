/*
 * Read-only TLS options: an insecure-certificate flag and a server name.
 */
package com.free.vpn.model

data class TlsSettings(
        val allowInsecure: Boolean,
        val serverName: String
)
