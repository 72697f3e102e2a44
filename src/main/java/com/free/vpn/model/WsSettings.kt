/*
 * Holds a Headers value and a path, both reassignable after construction.
 */
package com.free.vpn.model

data class WsSettings(
    var headers: Headers,
    var path: String
){
    override fun toString(): String {
        return "WsSettings(headers=$headers, path=$path)"
    }
}
