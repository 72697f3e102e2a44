/*
 * No-argument callback whose invoke returns without doing anything at all.
 */
package com.free.vpn

object DoNothingA: () -> Unit{
    override fun invoke() {

    }
}
