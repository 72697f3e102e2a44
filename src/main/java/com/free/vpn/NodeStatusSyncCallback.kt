/*
 * Decrypts a server string with Crypto.decryptAes, decodes it through Lanledor.gzipDecode and
 * parses it with Gson into node statuses. Current and maximum user counts and priority of free
 * nodes are copied onto cached normal nodes with the same id, and that list is saved back under
 * normal_node_list. The callback gets the full parsed list, or an empty list if any step throws.
 */
package com.free.vpn

import app.util.Crypto
import com.free.vpn.model.NodeStatus
import com.google.gson.Gson

class NodeStatusSyncCallback(private val callback: (List<NodeStatus>) -> Unit) : (String) -> Unit {
    override fun invoke(list: String) {
        try {
            val decryptAes = Crypto.decryptAes(list)
            val decryptString = lanledor.Lanledor.gzipDecode(decryptAes)
            // The subclass keeps the List element type that a plain class reference would erase.
            val typeRef = NodeStatusListToken().type
            val dataList: List<NodeStatus> = Gson().fromJson(decryptString, typeRef)
            // VIP nodes skip the cache merge but stay in the list passed to the callback.
            val filterList = dataList.filter { it.isVip == 0 }
            val normalNodes = app.util.UserDataStore.getNormalNodes()
            if (normalNodes.isEmpty()) {
                // With no cached nodes, the callback still gets the full list.
                callback(dataList)
                return
            }
            // copy the current load of each free node onto the cached node list
            filterList.forEach { node ->
                normalNodes.forEach {
                    if (node.id == it.nodeId) {
                        it.curNum = node.userNumber
                        it.maxNum = node.maxUserNumber
                        it.priority = node.priority
                    }
                }
            }
            app.util.UserDataStore.nodeStore.putString("normal_node_list", Gson().toJson(normalNodes))
            callback(dataList)
        } catch (e: Exception) {
            callback(emptyList())
        }
    }

}
