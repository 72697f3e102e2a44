/*
 * Error handler singleton that accepts an AppException and discards it without taking any action.
 */
package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

object ErrorIgnoreCallback : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        // ignore
    }
}
