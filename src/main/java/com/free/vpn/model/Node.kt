/*
 * Describes one server entry that Gson builds from JSON, mapping is_vip and id to isVip and
 * nodeId; configRaw, the load counters and priority stay reassignable.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class Node(
    val ip: String?,
    val area: String,
    val name: String,
    val config: NodeConfig,
    val icon: String,
    @SerializedName("is_vip") val isVip: Int,
    val status: Int,
    var configRaw: String? ,
    @SerializedName("id")val nodeId: Int,

    var curNum:Int = 0,
    var maxNum:Int = 0,
    @SerializedName("priority")var priority:Int = 0,
)
{
    // Recomputed from isVip on every read
    var isVipNode: Boolean = false
        get() {
            // Only an exact 1 counts as VIP, so isVip 0 or 2 both give false; isVipNode sits
            // outside the constructor, so equals, hashCode and copy ignore it.
            field = isVip == 1
            return field
        }
}
