/*
 * Purchase record of ids and token; only type can change.
 */
package com.free.vpn.model

data class PurchaseInfo(
    val orderId: String,
    val purchaseToken: String,
    val packageName: String,
    val productId: String,
    var type: Int
)
