/*
 * Another shared no-argument callback singleton that performs no work when invoked.
 */
package com.free.vpn

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // ignore
    }
}
