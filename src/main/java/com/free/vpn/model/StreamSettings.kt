/*
 * Bundles TlsSettings, WsSettings and KcpSettings objects with the network and security strings,
 * all non-null.
 */
package com.free.vpn.model

data class StreamSettings(
    val tlsSettings: TlsSettings,
    val wsSettings: WsSettings,
    val kcpSettings: KcpSettings,
    val network: String,
    val security: String,
)
