/*
 * Holds an access key pair, an endpoint, a project and several store names read by Gson;
 * @SerializedName maps the snake_case JSON keys onto these properties, and secretKeyValue is
 * filled from the accessKeySecretEn key.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class Report(
    val accessKeyId: String,
    val accessKeySecret: String,
    val endpoint: String,
    @SerializedName("monitor_store")
    val monitorStore: String,
    val project: String,
    @SerializedName("rrt_test_store")
    val rrtTestStore: String,
    @SerializedName("v2ray_store")
    val v2rayStore: String,
    @SerializedName("probe_store")
    val probeStore: String,
    @SerializedName("quicnet_store")
    val quicnetStore: String,
    val filePath: String?,
    @SerializedName("accessKeySecretEn")
    val secretKeyValue: String,
)
