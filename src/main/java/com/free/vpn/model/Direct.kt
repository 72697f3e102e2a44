/*
 * Wraps a single direct flag, which defaults to 1 when built without arguments.
 */
package com.free.vpn.model

data class Direct(
    val direct: Int = 1
)
