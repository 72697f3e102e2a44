/*
 * Decrypts an AES-encrypted ad configuration string, records when it arrived, and stores each
 * listed ad type's display interval in UserDataStore.
 */
package com.free.vpn

import com.free.vpn.model.AdShowConfig
import com.google.gson.Gson
import app.util.Crypto
import app.util.UserDataStore

object ApplyAdConfig: (String) -> Unit{

    override fun invoke(p1: String) {
        Crypto.decryptAes(p1)
        // The timestamp is saved before parsing, so it is still written if the decrypted text then
        // fails to parse as a list.
        UserDataStore.saveLong("key_post_ad_data", System.currentTimeMillis())
        val typeReference = AdShowConfigListToken()
        val list: List<AdShowConfig> = Gson().fromJson(Crypto.decryptAes(p1),typeReference.type)
        list.forEach {
            // Types 2, 3 and 4 map to the splash, interstitial and reward keys; any other type is
            // skipped, and a repeated type overwrites the earlier interval.
            when(it.type){
                2 -> UserDataStore.saveInt("ad_splash", it.interval)
                3 -> UserDataStore.saveInt("ad_interstitial", it.interval)
                4 -> UserDataStore.saveInt("ad_reward", it.interval)
            }
        }
    }
}
