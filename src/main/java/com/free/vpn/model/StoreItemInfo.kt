/*
 * Couples an ItemType with optional GoogleInApp or GoogleSubs data, keeping selection and index
 * mutable.
 */
package com.free.vpn.model

data class StoreItemInfo(
    val type: ItemType,
    val product: GoogleInApp? = null,
    val sub: GoogleSubs? = null,
    var isSelected:Boolean = false,
    var index:Int = 0
)
