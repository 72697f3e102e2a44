/*
 * Remote settings that Gson fills: two nullable flags and a list of ad units. Each stays null when
 * its JSON key is absent.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

class RemoteConfig {
    @SerializedName("use_gl_ads")
    var useGlAds: Boolean? = null

    // Accessors keep the getIsOpenAds/setIsOpenAds names
    @SerializedName("is_open_ads")
    @get:JvmName("getIsOpenAds")
    @set:JvmName("setIsOpenAds")
    var isOpenAds: Boolean? = null

    @SerializedName("adunits")
    var adunits: List<AdunitsDTO>? = null

    /**
     * Each ad unit keeps its id and type as nullable strings.
     */
    class AdunitsDTO {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("type")
        var type: String? = null
    }
}
