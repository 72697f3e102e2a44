package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * postInterval is mutable and unvalidated, so zero or negative values pass through unchanged.
 */
data class Others(
    @b_2("post_usage_interval") var postInterval:Int
)
