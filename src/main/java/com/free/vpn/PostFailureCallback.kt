/*
 * Runs onFailure first, then prints the exception's stack trace; the exception is not rethrown.
 */
package com.free.vpn

import me.hgj.jetpackmvvm.network.AppException

class PostFailureCallback(private val onFailure: () -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onFailure()
        it.printStackTrace()
    }
}
