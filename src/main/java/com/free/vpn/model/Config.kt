/*
 * Root settings object that Gson fills from JSON, grouping nested sections such as nodes, reports,
 * ads, popups and QUIC options. Where SerializedName is present, the JSON key differs from the
 * property name: for example, "apk" fills updateInfo, "ad" fills adConfig and "others" fills
 * others.
 */
package com.free.vpn.model

import com.google.gson.annotations.SerializedName

data class Config (
    val direct: Int,
    val netstat: NetStat,
    val contact: Contact,
    val node: List<Node>,
    val report: Report,
    val connect: ConnectTimeConfig,
    val h5: H5Config,
    @SerializedName("logcenterServer")
    val logCenterServer: LogCenterServer,
    val userInfo: UserInfo,
    @SerializedName("apk")
    val updateInfo: UpdateInfo,
    @SerializedName("ad")
    val adConfig: AdConfig,
    var quicnetConfig:String = "",
    var popup:ShowPop,
    @SerializedName("quic_setting")
    var quicLibSetting: QuicSetting,
    @SerializedName("evaluation_config")
    var evaluationConfig: EvaluationConfig,
    @SerializedName("others")
    var others:Others,

    @SerializedName("chatgpt_config")
    var chatGptConfig: ChatGptConfig
)
