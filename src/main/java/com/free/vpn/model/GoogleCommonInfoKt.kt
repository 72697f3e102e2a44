/*
 * Converts both product kinds to GoogleCommonInfo, joining unit and price with a space and leaving
 * limit empty.
 */
@file:JvmName("GoogleCommonInfoKt")

package com.free.vpn.model

fun GoogleSubs.mapToCommonInfo(): GoogleCommonInfo {
    return GoogleCommonInfo("subs", productId, planId, desc, "$showUnit $showPrice", "", false)
}

fun GoogleInApp.mapToCommonInfo(): GoogleCommonInfo {
    // planId is omitted here, so it stays an empty string.
    return GoogleCommonInfo("inapp", productId, desc = desc, price = "$showUnit $showPrice", limit = "", isHot = isHot)
}
