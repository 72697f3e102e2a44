/*
 * Groups a list of Vnext entries under a single vnext property.
 */
package com.free.vpn.model

data class Settings(
    val vnext: List<Vnext>
)
