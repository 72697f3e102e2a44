/*
 * No-argument callback with an empty invoke that performs no work.
 */
package com.free.vpn

object DoNothingE: () -> Unit{
    override fun invoke() {

    }
}
