/*
 * Carries a concurrency count and an enabled flag nested inside each OutboundBean.
 */
package com.free.vpn.model

data class Mux(
    val concurrency: Int,
    val enabled: Boolean
)
