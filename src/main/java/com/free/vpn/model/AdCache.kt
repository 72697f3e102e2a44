/*
 * Pairs a list of ad slots with their request time.
 */
package com.free.vpn.model

data class AdCache(
    var requestTime: Long,
    var allAd: List<Ad>
) {

}
