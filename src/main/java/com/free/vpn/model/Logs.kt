/*
 * Wraps a list of AppEvent records that Gson reads from and writes to the JSON key __logs__.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class Logs (
    @SerializedName("__logs__")
    val log:List<AppEvent>
)
