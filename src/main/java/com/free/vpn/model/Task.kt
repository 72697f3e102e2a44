/*
 * Holds one task entry that Gson builds from JSON, mapping keys such as task_type and extra_param
 * onto read-only properties, with extraParam parsed as a nested object.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class Task(
        @SerializedName("cur")
        val cur: Int,
        @SerializedName("currency")
        val currency: Int,
        @SerializedName("desc")
        val desc: String,
        @SerializedName("extra_param")
        val extraParam: ExtraParam,
        @SerializedName("max")
        val max: Int,
        @SerializedName("reward")
        val reward: Int,
        @SerializedName("task_type")
        val taskType: Int
)
