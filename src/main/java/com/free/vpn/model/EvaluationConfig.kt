package com.free.vpn.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both thresholds default to zero when a caller omits them.
 */
data class EvaluationConfig(@b_2("show_banner_after_minute") val showReviewAfterMin: Int = 0,
                            @b_2("show_popup_after_minute") val showPopAfterMin: Int = 0)
