/*
 * Holds a single Host string, with the property spelled with a capital H.
 */
package com.free.vpn.model

data class Headers(
    val Host: String
)
