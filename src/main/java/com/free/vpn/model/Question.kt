/*
 * Pairs a name with an integer type; both are read-only.
 */
package com.free.vpn.model

data class Question(val name: String, val type: Int)
