/*
 * Wraps a single OutboundBean so that Node.config carries outbound settings.
 */
package com.free.vpn.model

data class NodeConfig(
    val outboundBean: OutboundBean
)
