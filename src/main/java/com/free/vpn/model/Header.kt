/*
 * Holds a single type string, used as the header in KcpSettings.
 */
package com.free.vpn.model

data class Header(
    val type: String
)
