/*
 * Zero-argument action whose invoke returns immediately without doing anything.
 */
package com.free.vpn

object NoOpActionA : Function0<Unit> {
    override fun invoke() {
    }
}
