/*
 * Decrypts the response, runs postSucceed, then sets the VIP state from whether the parsed flag
 * equals 1.
 */
package com.free.vpn

import app.util.Crypto
import app.adid.SharedUtils

class PostSucceedVipCallback(private val postSucceed: () -> Unit, private val viewModel: AppViewModel) : (String) -> Unit {
    override fun invoke(s: String) {
        val json = Crypto.decryptAes(s)
        postSucceed()
        val isVip = SharedUtils.parseVipFlag(json) == 1
        viewModel.updateVipState(isVip)
    }
}
