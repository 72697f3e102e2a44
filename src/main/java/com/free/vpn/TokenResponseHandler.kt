/*
 * Decrypts the token response and checks that it parses as JSON, then calls onSuccess and requests
 * user rights with the result ignored.
 */
package com.free.vpn

import app.util.Crypto
import org.json.JSONObject

class TokenResponseHandler(private val onSuccess: () -> Unit, private val model: AppViewModel) : (String) -> Unit {
    override fun invoke(data: String) {
        val json = Crypto.decryptAes(data)
        // The JSONObject constructor throws on malformed text, which skips both onSuccess and the
        // rights request.
        JSONObject(json)
        onSuccess()
        model.getUserRights(UserRightsIgnoreCallback)
    }
}
