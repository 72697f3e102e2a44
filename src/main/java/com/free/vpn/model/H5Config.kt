package com.free.vpn.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key source_link differs from the property name zipPath.
 */
data class H5Config(
    @field:SerializedName("source_link") val zipPath: String
)
