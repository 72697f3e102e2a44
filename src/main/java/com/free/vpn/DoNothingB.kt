/*
 * No-argument callback whose invoke has an empty body and no effect.
 */
package com.free.vpn

object DoNothingB: () -> Unit{
    override fun invoke() {

    }
}
