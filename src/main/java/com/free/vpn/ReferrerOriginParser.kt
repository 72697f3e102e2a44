/*
 * Decrypts a response, parses it as a JSON object and stores its origin string under
 * referrer_origin in the config store.
 */
package com.free.vpn

import app.util.Crypto
import app.util.UserDataStore
import org.json.JSONObject

object ReferrerOriginParser : (String) -> Unit {
    override fun invoke(encryptedData: String) {
        val decrypted = Crypto.decryptAes(encryptedData)
        val json = JSONObject(decrypted)
        // getString throws JSONException when origin is absent, so nothing is stored in that case.
        UserDataStore.configStore.putString("referrer_origin", json.getString("origin"))
    }
}
