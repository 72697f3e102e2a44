/*
 * Gson type token carrying the generic List<NodeStatus> type for parsing.
 */
package com.free.vpn

import com.free.vpn.model.NodeStatus
import com.google.gson.reflect.TypeToken

class NodeStatusListToken : TypeToken<List<NodeStatus>>()
