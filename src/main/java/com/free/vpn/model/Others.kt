/*
 * Holds the post_usage_interval value from JSON as a reassignable Int.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class Others(
    @SerializedName("post_usage_interval") var postInterval:Int
)
