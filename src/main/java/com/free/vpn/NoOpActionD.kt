/*
 * Zero-argument action whose invoke does nothing and returns at once.
 */
package com.free.vpn

object NoOpActionD : Function0<Unit> {
    override fun invoke() {
    }
}
