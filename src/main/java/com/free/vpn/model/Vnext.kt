/*
 * Pairs a server address and port with its User list.
 */
package com.free.vpn.model

data class Vnext(
    val address: String,
    val port: Int,
    val users: List<User>
){
    override fun toString(): String {
        return "Vnext(address=$address, port=$port, users=$users)"
    }
}
