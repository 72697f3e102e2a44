/*
 * Groups an outbound's protocol name, tag, Mux, Settings and StreamSettings into one immutable
 * value.
 */
package com.free.vpn.model

data class OutboundBean(
    val mux: Mux,
    val protocol: String,
    val settings: Settings,
    val streamSettings: StreamSettings,
    val tag: String
)
