/*
 * Groups KCP transport settings: MTU, tti, link capacities, buffer sizes, a congestion flag and a
 * Header.
 */
package com.free.vpn.model

data class KcpSettings(
    val congestion: Boolean,
    val downlinkCapacity: Int,
    val header: Header,
    val mtu: Int,
    val readBufferSize: Int,
    val tti: Int,
    val uplinkCapacity: Int,
    val writeBufferSize: Int
)
