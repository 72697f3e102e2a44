/*
 * No-argument callback whose invoke returns at once without side effects.
 */
package com.free.vpn

object DoNothingF: () -> Unit{
    override fun invoke() {

    }
}
