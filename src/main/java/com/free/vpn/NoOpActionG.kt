/*
 * Zero-argument action with an empty invoke that performs no work.
 */
package com.free.vpn

object NoOpActionG : Function0<Unit> {
    override fun invoke() {
    }
}
