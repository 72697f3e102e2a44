/*
 * Decrypts the string, reads its integer pop field, and runs onSuccess only when pop equals 1,
 * otherwise onFailure.
 */
package com.free.vpn

import app.util.Crypto
import org.json.JSONObject

class PopCheckCallback(private val onSuccess: () -> Unit, private val onFailure: () -> Unit) : (String) -> Unit {
    override fun invoke(s: String) {
        val pop = JSONObject(Crypto.decryptAes(s)).getInt("pop")
        if (pop == 1) {
            onSuccess()
        } else {
            onFailure()
        }
    }
}
