/*
 * Mirrors a JSON DNS response; its uppercase property names equal the JSON keys, so it needs no
 * SerializedName annotations.
 */
package com.free.vpn.model

data class DnsModel(
    val AD: Boolean,
    val Answer: List<Answer>,
    val CD: Boolean,
    val Comment: String,
    val Question: List<Question>,
    val RA: Boolean,
    val RD: Boolean,
    val Status: Int,
    val TC: Boolean
)
