/*
 * Zero-argument action whose invoke returns immediately, doing nothing at all.
 */
package com.free.vpn

object NoOpActionB : Function0<Unit> {
    override fun invoke() {
    }
}
