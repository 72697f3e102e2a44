/*
 * Pairs a description with an image string, both required and non-null.
 */
package com.free.vpn.model

data class SinglePay(
    val desc: String,
    val image: String
)
