/*
 * Zero-argument action with an empty body that changes no state.
 */
package com.free.vpn

object NoOpActionE : Function0<Unit> {
    override fun invoke() {
    }
}
