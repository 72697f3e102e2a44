/*
 * No-argument callback whose invoke does nothing when it is called.
 */
package com.free.vpn

object DoNothingD: () -> Unit{
    override fun invoke() {

    }
}
