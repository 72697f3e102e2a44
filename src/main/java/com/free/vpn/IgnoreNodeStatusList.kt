/*
 * Node status list callback that accepts any list and does nothing.
 */
package com.free.vpn

import com.free.vpn.model.NodeStatus

object IgnoreNodeStatusList : (List<NodeStatus>) -> Unit {
    override fun invoke(p1: List<NodeStatus>) {
    }
}
