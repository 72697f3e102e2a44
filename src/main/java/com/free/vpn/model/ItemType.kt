/*
 * Lists two kinds of item, Product and Subscribe, in that ordinal order.
 */
package com.free.vpn.model

enum class ItemType {
    Product,
    Subscribe,
}
