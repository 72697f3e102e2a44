/*
 * String callback whose invoke discards its argument and has no effect.
 */
package com.free.vpn

object IgnoreString: (String) -> Unit{
    override fun invoke(p1: String) {

    }
}
