package com.free.vpn.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable and starts as null, so readers must handle an unset value.
 */
class RemoteConfig {
    @JsonKey("use_gl_ads")
    var useGlAds: Boolean? = null

    // Accessors keep the getIsOpenAds/setIsOpenAds names
    @JsonKey("is_open_ads")
    @get:JvmName("getIsOpenAds")
    @set:JvmName("setIsOpenAds")
    var isOpenAds: Boolean? = null

    @JsonKey("adunits")
    var adunits: List<AdunitsDTO>? = null

    class AdunitsDTO {
        @JsonKey("id")
        var id: String? = null

        @JsonKey("type")
        var type: String? = null
    }
}
