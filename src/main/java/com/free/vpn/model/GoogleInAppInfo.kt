/*
 * Pairs a list of GoogleInApp offers with a lastUpdateTime value.
 */
package com.free.vpn.model

data class GoogleInAppInfo(val lastUpdateTime: Long, val googleInAppList: List<GoogleInApp>)
