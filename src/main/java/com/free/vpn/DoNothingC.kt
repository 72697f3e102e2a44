/*
 * No-argument callback whose invoke returns immediately, changing no state at all.
 */
package com.free.vpn

object DoNothingC: () -> Unit{
    override fun invoke() {

    }
}
