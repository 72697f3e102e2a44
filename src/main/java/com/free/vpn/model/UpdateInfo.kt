/*
 * Update details parsed by Gson, with the force and pro-download flags stored as Int codes; most
 * properties are var, so callers may change them after parsing.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class UpdateInfo(
        @SerializedName("force_update")
        var forceUpdate: Int,
        @SerializedName("link")
        val link: String,
        @SerializedName("package")
        val packageX: String,
        @SerializedName("version")
        val version: String,
        @SerializedName("version_code")
        var versionCode: Int,
        @SerializedName("prompt_msg")
        var promptMsg: String = "",
        @SerializedName("pro_link")
        var proLink: String = "",
        @SerializedName("show_pro_download")
        var showProPage: Int,
        @SerializedName("pro_package_name")
        var proPackageName: String,
        @SerializedName("pro_version_code")
        var payVersionCode: Int
)
