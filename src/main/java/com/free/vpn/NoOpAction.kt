/*
 * Shared no-argument action singleton whose invoke does nothing at all.
 */
package com.free.vpn

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
