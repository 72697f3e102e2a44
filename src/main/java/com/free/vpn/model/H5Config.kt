package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The b_2 key source_link differs from the property name zipPath.
 */
data class H5Config(
    @field:b_2("source_link") val zipPath: String
)
