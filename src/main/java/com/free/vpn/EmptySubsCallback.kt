/*
 * Shared do-nothing callback, passed as the last argument of postPaySubsResult by
 * PaymentResultListener.
 */
package com.free.vpn

object EmptySubsCallback : () -> Unit {
    override fun invoke() {}
}
