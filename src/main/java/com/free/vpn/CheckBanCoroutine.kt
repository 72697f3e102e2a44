/*
 * Runs as a coroutine body that builds a node config from the stored normal nodes, sets a token
 * derived from the user code on Lanledor, and starts findBestNode with a BestNodeCallback bound to
 * the model; any exception calls model.countDown.countDown() instead.
 */
package com.free.vpn

import app.util.NodeConfigBuilder
import app.util.UserDataStore
import com.quic.sdk.QuicUtil
import kotlinx.coroutines.CoroutineScope
import lanledor.Lanledor
import node.BestNodeCallback

class CheckBanCoroutine(private val model: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val userConfig = UserDataStore.getUserConfig()
            val basicList = UserDataStore.getNormalNodes()
            val config = NodeConfigBuilder.buildNodeConfigJsonWithDefaults(basicList)
            // A missing config or user code falls back to "0"; a non-numeric code makes toInt
            // throw, which lands in the catch below.
            val userCode = userConfig?.userCode ?: "0"
            val tokenRequest = QuicUtil.b(userCode.toInt())
            Lanledor.setToken(tokenRequest)
            // The timeout argument is 5 * 1000L, that is 5000.
            Lanledor.findBestNode(config, 5 * 1000L, BestNodeCallback(model))
        } catch (e: Exception) {
            model.countDown.countDown()
            e.printStackTrace()
        }
    }
}
