package com.free.vpn.model

/**
 * 地区数据
 *
 */
data class AreaData (
    val name:String,
    val offset:Pair<Int, Int>,  // (x ,y)
    val picRes: String = "",
    val drawableId: Int // 本地图片
)
