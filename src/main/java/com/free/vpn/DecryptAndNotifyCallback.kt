/*
 * Decrypts the incoming string with Crypto.decryptAes, then calls onSuccess; if decrypting throws,
 * onSuccess is never reached.
 */
package com.free.vpn

import app.util.Crypto

class DecryptAndNotifyCallback(private val onSuccess: () -> Unit) : (String) -> Unit {
    override fun invoke(data: String) {
        Crypto.decryptAes(data)
        onSuccess()
    }
}
