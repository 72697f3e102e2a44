/*
 * String callback that accepts any value and performs no action.
 */
package com.free.vpn

object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(s: String) {
    }
}
