/*
 * Adapts a no-argument success callback to a String callback, ignoring the string.
 */
package com.free.vpn

class InvokePostSucceed(
    private val postSucceed: () -> Unit
): (String) -> Unit{
    override fun invoke(p1: String) {
        postSucceed()
    }
}
