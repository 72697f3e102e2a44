package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * log must be non-null but may be empty, and the list reference is stored rather than copied.
 */
data class Logs (
    @b_2("__logs__")
    val log:List<AppEvent>
)
