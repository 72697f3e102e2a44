/*
 * Shared do-nothing callback, passed as the last argument of postPayInAppResult by
 * PaymentResultListener.
 */
package com.free.vpn

object EmptyInAppCallback : () -> Unit {
    override fun invoke() {}
}
