/*
 * Discards the received string and only runs the postSucceed action.
 */
package com.free.vpn

class CallbackIgnoringString(private val postSucceed: () -> Unit) : (String) -> Unit {
    override fun invoke(s: String) {
        postSucceed()
    }
}
