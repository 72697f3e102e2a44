/*
 * Zero-argument action whose invoke returns immediately without any effect.
 */
package com.free.vpn

object NoOpActionF : Function0<Unit> {
    override fun invoke() {
    }
}
