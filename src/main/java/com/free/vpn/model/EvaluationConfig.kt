/*
 * Holds minute thresholds read from JSON keys; a missing key leaves its value at zero.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class EvaluationConfig(@SerializedName("show_banner_after_minute") val showReviewAfterMin: Int = 0,
                            @SerializedName("show_popup_after_minute") val showPopAfterMin: Int = 0)
