/*
 * Pairs a list of GoogleSubs plans with the time it was last updated.
 */
package com.free.vpn.model

data class GoogleSubsInfo(
    val lastUpdateTime: Long,
    val googleSubsList: List<GoogleSubs>
)
