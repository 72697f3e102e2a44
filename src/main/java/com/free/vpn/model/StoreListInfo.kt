/*
 * A plain class rather than a data class, so equals compares identity; it pairs lastUpdateTime
 * with the item list.
 */
package com.free.vpn.model

class StoreListInfo(
    val lastUpdateTime: Long,
    val list: List<StoreItemInfo>
)
