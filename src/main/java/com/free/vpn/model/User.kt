/*
 * Read-only user entry holding an id, a level and encryption, flow and security strings.
 */
package com.free.vpn.model

data class User(
        val encryption: String,
        val flow: String,
        val id: String,
        val level: Int,
        val security: String
)
