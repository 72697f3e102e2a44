/*
 * Pairs a Gson-parsed reward type code with its list of Task entries from task_list.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class TaskStatus(
        @SerializedName("reward_type")
        val rewardType: Int,
        @SerializedName("task_list")
        val taskList: List<Task>
)
