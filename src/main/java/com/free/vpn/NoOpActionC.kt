/*
 * Zero-argument action with an empty invoke that has no effect.
 */
package com.free.vpn

object NoOpActionC : Function0<Unit> {
    override fun invoke() {
    }
}
