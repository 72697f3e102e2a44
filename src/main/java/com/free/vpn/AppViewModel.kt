/*
 * Keeps the app-wide state and server calls of a VPN client. That covers LiveData fields that
 * screens observe, requests for config, node status, user rights, ads, goods and payments, and the
 * intents that start, restart or stop SpeedService. Server replies are decrypted with
 * Crypto.decryptAes (the config reply is also gzip-decoded), parsed with Gson and kept through
 * UserDataStore, while SpeedService reports back by broadcast to mServiceBroadcast, which feeds
 * the connection LiveData. A single lazily built instance registers that receiver and schedules
 * two repeating tasks on one three-thread executor. For purchases, callBuy, checkBan and
 * silenceConnectVpn test whether Google Play answers and, when it does not, route the purchase
 * through a silently connected node, holding it in buyAction until the service reports a state.
 */
package com.free.vpn

import adslot.AdSlot
import com.free.vpn.AppViewModelHolder.appViewModel
import app.ads.AdPreloader
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.AppSettings
import billing.BillingHelper
import com.anythink.core.api.ATAdInfo
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.firebee.secure.vpn.R
import com.free.vpn.model.Ad
import com.free.vpn.model.Config
import com.free.vpn.model.Goods
import com.free.vpn.model.Node
import com.free.vpn.model.NodeStatus
import com.free.vpn.model.PaymentMethod
import com.free.vpn.model.PurchaseInfo
import com.free.vpn.model.UserConfig
import com.free.vpn.model.UserRights
import com.free.vpn.network.NetworkApi
import com.free.vpn.network.SingletonOkhttp
import com.free.vpn.network.apiService
import com.free.vpn.service.SpeedService
import com.free.vpn.ui.home.HomeV2Activity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.quic.sdk.QuicUtil
import com.tencent.bugly.crashreport.CrashReport
import jsonutil.JsonUtils
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import language.LanguageUtils
import lanledor.Lanledor
import lanledor.MeasureResult
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.SingleLiveEvent
import me.hgj.jetpackmvvm.ext.request
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import report.ReportManager
import report.ReportTask
import app.util.Crypto
import app.util.UserDataStore as CacheUtils
import app.util.DeviceInfoUtils as DeviceUtils
import app.util.JsonHelper
import app.util.NetworkInfoUtils as NetworkUtils
import app.util.NodeConfigBuilder
import app.util.SscsStore as SscsManager

/**
 * The app's one AppViewModel, built on first read: from then on it hears the VPN service's
 * broadcasts, polls the user's rights and posts the usage record.
 */
val App.Companion.appViewModelInstance: AppViewModel by lazy {
    // Lazy runs this block once per process. initConfig comes first, so the service receiver is
    // registered and isTrialConnected is reset before the two repeating tasks start. Both tasks
    // are scheduled with no initial delay, so a rights fetch and a usage post are queued at once
    // on executorService threads.
    AppViewModel().apply {
        initConfig(App.context)
        getUserRightInterval()
        postUsageInterval()
    }
}

/**
 * State is held two ways: LiveData fields that screens observe, and plain fields (flags, maps,
 * counters, buyAction) that tie the multi-step flows together. Methods run on several threads: the
 * broadcast receiver and handler callbacks on the main thread, the repeating tasks on
 * executorService threads, and callBuy's waiting branch on Dispatchers.IO. That is why some writes
 * use value and others postValue.
 */
class AppViewModel : BaseViewModel() {
    init {
        // Google Play Billing is connected once, for every screen that buys through PayUtil.
        app.billing.PayUtil.billingClient = com.android.billingclient.api.BillingClient.newBuilder(App.context).setListener(app.billing.PayUtil).build()
        // Starts the billing connection as soon as the instance is built, with an empty callback:
        // nothing here waits for the connection or reacts to its result.
        app.billing.PayUtil.startConnection {}
    }

    val payType =  MutableLiveData<Int>(0);
    val fetchPayResult =  MutableLiveData<Boolean>(false)

    val preload =  MutableLiveData<Boolean>(false)

    var refreshHome =  MutableLiveData(false)



    var actionRestore = MutableLiveData(false)

    var showLoading = MutableLiveData<Boolean>(false)

    var payBazaarFail = MutableLiveData<Boolean>(false)

    var subSuccess = MutableLiveData<Boolean>(false)

    var paySuccess = MutableLiveData<Boolean>(false)

    var payFailure = MutableLiveData(false)

    var capture = MutableLiveData(false)

    var refreshDiscount = MutableLiveData<Boolean>(false)

    var showSplash = MutableLiveData<Boolean>(false)

    var orderId = ""

    /**
     * Carries a reason string rather than a flag. connectVpn posts "time_connect" when a free user
     * has no reward time left before connecting, and handleTimeEvent posts "time" when that time
     * runs out during a session.
     */
    var outOfRange = MutableLiveData("")

    var isTrial = MutableLiveData<Boolean>(false)

    /**
     * Single-delivery event. initConfig resets it to false with value, so the instance must be
     * built on the main thread.
     */
    var isTrialConnected = SingleLiveEvent<Boolean>()

    var dataUsage = MutableLiveData<Int>(0)

    /**
     * Posted by handleTimeEvent with the service's time extra, and only for non-VIP users who
     * still have reward time left.
     */
    var timeUsage = MutableLiveData<Long>(0)

    var requestId = ""


    /**
     * Shared by the user-rights poll and the usage post. stopPostInterval shuts it down, which
     * ends both tasks together. Any later schedule call then throws RejectedExecutionException,
     * which the try blocks in getUserRightInterval and postUsageInterval catch and print.
     */
    private val executorService: ScheduledExecutorService =
        Executors.newScheduledThreadPool(3)

    @JvmField
    var nodeTesting = MutableLiveData<Boolean>()

    @JvmField
    var bestNode = MutableLiveData<Node>()

    @JvmField
    var userNode = MutableLiveData<Node>()

    @JvmField
    var isAttachable = MutableLiveData<Boolean>()

    /**
     * Last state reported by the service on vpn_state; it starts at 1, which connectVpn also sets
     * when there is no network. The value 3 is what isVpnConnected treats as connected.
     */
    @JvmField
    var vpnState = MutableLiveData(1)


    /**
     * This field and the four below are set with value from the broadcast receiver, which runs on
     * the main thread. Their values come straight from the vpn_ui_state extras, with 0.0 when an
     * extra is missing.
     */
    @JvmField
    var vpnUpSpeed = MutableLiveData<Double>()

    @JvmField
    var vpnDownSpeed = MutableLiveData<Double>()

    @JvmField
    var vpnUpTraffic = MutableLiveData<Double>()

    @JvmField
    var vpnDownTraffic = MutableLiveData<Double>()

    @JvmField
    var vpnTotalTraffic = MutableLiveData<Double>()

    var basicIpMap: MutableMap<String, MutableList<Node>> = mutableMapOf()

    var fastIpMap: MutableMap<String, MutableList<Node>> = mutableMapOf()

    /**
     * Maps nodeId to Node for every node from the last initServerMap call; the receiver uses it to
     * turn the nodeId extra into userNode. initServerMap fills VIP nodes first and normal nodes
     * second, so an id present in both lists ends up pointing to the normal node.
     */
    var nodeIdMap: MutableMap<Int, Node> = mutableMapOf()


    /**
     * Filled by measureScore's callback, keyed by nodeId as Int. An entry from an earlier round
     * stays until the same node is measured again.
     */
    var resultMap: MutableMap<Int, MeasureResult> = mutableMapOf()

    var busyMap: MutableMap<Int, Boolean> = mutableMapOf()

    /**
     * Set from the Long time extra of vpn_ui_state, narrowed with toInt().
     */
    @JvmField
    var vpnConnectTime = MutableLiveData<Int>(0)

    @JvmField
    var isBan = MutableLiveData<Boolean>()

    /**
     * Written by updateVipState with postValue, so a reader may see the old value until the main
     * thread runs. getAllConfig copies it into the saved userInfo.isVip, and connectVpn, the
     * receiver and silenceConnectVpn read it. A null value fails both the == true and the == false
     * checks used here.
     */
    @JvmField
    var isVip = MutableLiveData(false)

    @JvmField
    var dialogMsg = MutableLiveData<String>()

    @JvmField
    var showBanDialog = MutableLiveData<Boolean>()

    var showToast = MutableLiveData<String>()

    /**
     * getAllConfig posts "Node config parse fail" when the reply cannot be applied, and "Request
     * server config fail" when every base URL has failed.
     */
    var showError = MutableLiveData<String>()

    /**
     * Gets "failure" from getAllConfig, and from connectVpn when there is no network; observers
     * compare the string.
     */
    var requestResult = MutableLiveData<String>()

    var openPaymentMax = MutableLiveData<String>()

    var adInfo: ATAdInfo? = null

    /**
     * Set from the connectId extra when the service reports state 3, on either the user or the
     * silent channel; it is -1 until then.
     */
    var connectId: Long = -1

    /**
     * True after the user connection reaches state 3, and false after states 1, 6 and 7.
     * disconnectSilenceVpn reads it to choose restartVpn over stopping the service.
     */
    var isConnectedBefore = false

    var isRestoring = false

    /**
     * Holds the errMsg extra of the last state 6 or 7 that carried one. A later successful
     * connection does not clear it.
     */
    var errMsg = ""

    /**
     * Stays -1 until getAllConfig stores the daily traffic limit from userInfo.maxTrafficDay.
     */
    var limitTraffic = -1

    /**
     * One-shot flag: the next successful getAllConfig reports start_app once and clears it.
     */
    var isSplashLaunch = false


    val openDrawer = MutableLiveData(false)

    val openH5 = MutableLiveData(false)


    var hasRefresh = false

    /**
     * Set when the silent connection reports state 3, after which callBuy runs purchases directly.
     * disconnectSilenceVpn clears it on its stop paths, not on its restart path.
     */
    @JvmField
    var hasProxySelf = false

    /**
     * Changed only through setVpnConnected. The isVpnConnected() method asks the service and
     * vpnState and does not read this field.
     */
    private var isVpnConnected = false

    /**
     * Counts failed Play requests in testConnectivity. Starting from 0, the second failure marks
     * the network as blocked.
     */
    var retryCount = 0

    /**
     * True while a checkBan run is in progress. It keeps a second check from starting and makes
     * callBuy wait on countDown. testUrl clears it when Play answers, and checkBan clears it when
     * the VPN is already up.
     */
    var isChecking = false

    /**
     * Set by checkBan when testConnectivity gives up. testUrl resets it to false whenever it gets
     * any answer from Play.
     */
    var isNetBan = false

    /**
     * Millisecond timestamps of when the current check started (startTime) and when the block was
     * found (endTime).
     */
    var startTime: Long = 0

    var endTime: Long = 0

    /**
     * True when the service was last started by silenceConnectVpn; connectVpn sets it back to
     * false.
     */
    var isSilenceConnect = false

    /**
     * The 30-second timer from disconnectSilenceVpn(false). State 8 on the silent channel cancels
     * it five seconds later.
     */
    var disconnectTimer: CountDownTimer? = null

    /**
     * Copied from userNode each time the user connection reaches state 3, so it is the node the
     * user last used. callBuy builds the silent proxy config from it.
     */
    var proxyNode: Node? = null

    /**
     * Retry counter shared by postBazaarPayInAppResult and postBazaarPaySubsResult. Starting from
     * 0, a failed post is repeated while the counter is 2 or less, which gives four attempts
     * before postFailed.
     */
    var retryPost = 0

    //备用接口域名
    private val domainArr = AppSettings.get("server.backup.urls").split(",")

    /**
     * Index of the next entry in domainArr, the backup base URLs split from the comma-separated
     * server.backup.urls setting; getAllConfig takes them in order.
     */
    var dIndex = 0

    /**
     * Failures so far against the current base URL in getAllConfig. It is reset to 0 when a backup
     * URL is switched in.
     */
    private var retryNum = 0

    var hasConnected = false

    var productId = ""

    var planId = ""

    var productType = 1

    var productDesc = ""

    var showPrice = 0F

    var hasPreloadH5 = false


    /**
     * Replaced with a fresh latch by every checkBan, because a CountDownLatch cannot be reset once
     * it reaches zero. callBuy waits on it for at most 10 seconds.
     */
    var countDown = CountDownLatch(1)

    /**
     * The purchase waiting for the silent connection; the receiver runs it on silent states 3, 1,
     * 6 and 7. State 8 clears it after 500 ms, and disconnectSilenceVpn clears it before stopping
     * or restarting.
     */
    private var buyAction: (() -> Unit)? = null

    /**
     * Reports a failed request with its duration in milliseconds since startTimeStamp, the error
     * text and code, and the host of the current base URL (a fixed host when none is set). For
     * example, a request started at 10,000 and failing at 10,450 reports duration 450. The report
     * runs on Dispatchers.IO through doInBackground.
     */
    private fun reportFailure(startTimeStamp: Long, errMsg: String, errCode: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        val duration = currentTimeMillis - startTimeStamp
        val j = JsonHelper()
        j.add(duration, "duration")
        val baseUrl = NetworkApi.INSTANCE.baseUrl
        j.add(errMsg, "errMsg")
        j.add(errCode, "errCode")
        if (baseUrl != null) {
            j.add(baseUrl.host, "host")
        } else {
            j.add("https://api.skylark-default.example/", "host")
        }
        appViewModel.doInBackground(ReportTask("request_failure", j.toString()))
    }

    /**
     * Reports a successful request with the same duration and host as reportFailure, but with no
     * error fields.
     */
    private fun reportSuccess(startTimeStamp: Long) {
        val currentTimeMillis = System.currentTimeMillis()
        val duration = currentTimeMillis - startTimeStamp
        val j = JsonHelper()
        j.add(duration, "duration")
        val baseUrl = NetworkApi.INSTANCE.baseUrl
        if (baseUrl != null) {
            j.add(baseUrl.host, "host")
        } else {
            j.add("https://api.skylark-default.example/", "host")
        }
        appViewModel.doInBackground(ReportTask("request_success", j.toPostString()))
    }

    /**
     * Fetches the user config and applies it. The reply is decrypted, gzip-decoded and parsed, raw
     * node configs are attached and the result is cached. SDK user ids and start reports are then
     * set before onSuccess runs. A failure is retried on the same base URL, then on each backup
     * URL in turn.
     */
    fun getAllConfig(onSuccess: () -> Unit = {}) {
        // The returned id is discarded here; createBasePostJson reads it again.
        DeviceUtils.getDeviceId(App.context)
        // Start time used for the duration in reportSuccess and reportFailure.
        val timeStamp = System.currentTimeMillis()
        val email = CacheUtils.getEmail()
        request({
            val jsonBuilder = createBasePostJson()
            jsonBuilder.toPostString()
            jsonBuilder.add(email, "email")
            jsonBuilder.add(1, "gzip")
            jsonBuilder.add("Google play", "channel_code")
            val token = QuicUtil.getToken()
            val device = jsonBuilder.toPostString().toRequestBody(null)
            apiService.config(token, device)
        }, {
            try {
                reportSuccess(timeStamp)
                // Decryption comes before gzip decoding. The decoded string is then parsed twice:
                // once by Gson into UserConfig, and once as JSONObject by getRawConfig and
                // getQuNetConfig.
                val gzipDecode = Lanledor.gzipDecode(Crypto.decryptAes(it))
                val userConfig = Gson().fromJson(gzipDecode, UserConfig::class.java)
                // A banned user's config is saved and onSuccess runs at once, skipping node setup,
                // SDK user ids and the reports below.
                if (userConfig.isBan == 1) {
                    CacheUtils.saveUserConfig(userConfig)
                    onSuccess()
                    return@request
                }
                // Raw outbound JSON is matched to nodes by position, so node i gets rawConfig[i];
                // both lists come from the same string, so their order agrees. A node without
                // config.outboundBean makes getRawConfig throw, which ends in the catch below.
                val rawConfig = getRawConfig(gzipDecode)
                val quicnet = getQuNetConfig(gzipDecode)
                userConfig.config?.quicnetConfig = quicnet
                userConfig.config?.apply {
                    node?.forEachIndexed { index, nodeConfig ->
                        nodeConfig.configRaw = rawConfig[index]
                    }
                }
                SscsManager.getInstance().updateModel(userConfig)
                userConfig.config?.apply {
                    // The server's VIP flag is replaced with the current isVip value before the
                    // config is saved.
                    userInfo?.isVip = if (isVip.value == true) 1 else 0
                }
                CacheUtils.saveUserConfig(userConfig)
                // A missing maxTrafficDay throws NullPointerException here, which ends in the
                // catch below as a parse error.
                limitTraffic = userConfig.config?.userInfo?.maxTrafficDay!!
                // Report setup runs only when the config has a report section.
                userConfig.config?.report?.apply {
                    ReportManager.setupReport()
                }
                // The origin is stored and set as an analytics user property only when it is
                // non-empty.
                if (!userConfig.origin.isNullOrEmpty()) {
                    CacheUtils.configStore.j("referrer_origin", userConfig.origin)
                    ReportManager.firebaseAnalytics.setUserProperty("user_sources", userConfig.origin)
                }
                // The same userCode identifies the user to crash reports, analytics and
                // attribution.
                CrashReport.setUserId(userConfig.userCode)
                ReportManager.firebaseAnalytics.setUserId(userConfig.userCode)
                AppsFlyerLib.getInstance().setCustomerIdAndLogSession(userConfig.userCode, App.context)
                AppsFlyerLib.getInstance().getAppsFlyerUID(App.context)
                ReportManager.report("initialization_sdk", JSONObject().toString(), false)
                // start_app is reported once per splash launch, on the first successful config
                // after it.
                if (appViewModel.isSplashLaunch) {
                    ReportManager.report("start_app", JSONObject().toString(), false)
                    appViewModel.isSplashLaunch = false
                }
                // Falls back to DNS mode 1 when the QUIC settings are missing.
                val dnsModel = userConfig.config?.quicLibSetting?.quicModel ?: 1
                QuicUtil.setDnsResolveMode(dnsModel)
                onSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
                showError.postValue("Node config parse fail")
                requestResult.postValue("failure")
            }
        }, { error ->
            val errorLog = if (error.errorLog == null) {
                error.errorMsg
            } else {
                error.errorLog
            }
            // errorMsg is used only when errorLog is null. The failure report is skipped when the
            // chosen text is null.
            errorLog?.let {
                reportFailure(timeStamp, errorLog, error.errCode)
            }
            // Three attempts per base URL: the first two failures retry the same URL, and the
            // third switches to the next backup with retryNum reset. With two backup URLs that
            // means three tries on the current URL, three on the first backup and three on the
            // second. After nine attempts in all, the failure is posted.
            if (retryNum < 2) {
                retryNum++
                getAllConfig(onSuccess)
            } else {
                if (dIndex < domainArr.size) {
                    val url = domainArr[dIndex]
                    retryNum = 0
                    NetworkApi.INSTANCE.setBaseUrl(url)
                    getAllConfig(onSuccess)
                    dIndex++
                } else {
                    // Every backup has been used, so the failure is posted and onSuccess never
                    // runs.
                    showError.postValue("Request server config fail")
                    requestResult.postValue("failure")
                }
            }
        }, true)
    }

    /**
     * Returns config.quicnet_config as JSON text, or an empty string when that key is missing. A
     * reply without a config object throws JSONException.
     */
    private fun getQuNetConfig(config: String): String {
        val configObject = JSONObject(config)
        val configString = configObject.getJSONObject("config")
        val quicnetConfig = if (configString.has("quicnet_config")) {
            configString.getJSONObject("quicnet_config").toString()
        } else {
            ""
        }
        return quicnetConfig
    }

    /**
     * Collects config.node[i].config.outboundBean as JSON text, one entry per node in array order.
     * Any missing key throws JSONException.
     */
    private fun getRawConfig(config: String): List<String> {
        val configObject = JSONObject(config)
        val configString = configObject.getJSONObject("config")
        val nodeArray = configString.getJSONArray("node")
        val rawConfig = mutableListOf<String>()
        for (index in 0 until nodeArray.length()) {
            val nodeString = nodeArray.get(index) as JSONObject
            val outBoundObject = nodeString.getJSONObject("config")
            val outboundBean = outBoundObject.getJSONObject("outboundBean")
            rawConfig.add(outboundBean.toString())
        }
        return rawConfig
    }

    /**
     * Asks the server for node status with the cached userId, or 0 when no config is cached.
     * isNewApi is passed to request as its last argument, and the reply goes to
     * NodeStatusSyncCallback with callback.
     */
    fun getNodeStatus(isNewApi: Boolean = false, callback: (info: List<NodeStatus>) -> Unit = {}) {
        DeviceUtils.getDeviceId(App.context)
        request({
            val basePostJson = createBasePostJson()
            val userId = if (CacheUtils.getUserConfig() != null) CacheUtils.getUserConfig().userId else 0L
            basePostJson.add(userId, "userId")
            basePostJson.add(1, "gzip")
            val device = basePostJson.toPostString().toRequestBody(null)
            apiService.node(QuicUtil.getToken(), device)
        }, NodeStatusSyncCallback(callback), {}, isNewApi)
    }

    /**
     * Queries subscription and in-app purchases with the same callback, so doSucceed runs once for
     * each query that calls it back.
     */
    fun syncGoogleOrderInfo(doSucceed: () -> Unit = {}) {
        //处理谷歌支付订单数据同步
        val onSynced = {
            doSucceed()
        }
        BillingHelper.queryPurchases("subs", onSynced)
        BillingHelper.queryPurchases("inapp", onSynced)
    }

    /**
     * Sends the install referrer along with the cached email; the reply and any failure are
     * ignored.
     */
    fun uploadReferrer(referrer: String) {
        request({
            val basePostJson = createBasePostJson()
            basePostJson.add(CacheUtils.getEmail(), "email")
            basePostJson.add(referrer, "referrer")
            val device = basePostJson.toPostString().toRequestBody(null)
            apiService.uploadReferrer(QuicUtil.getToken(), device)
        }, {
        }, {
            //失败情况
        })
    }

    /**
     * Does nothing when no user config is cached. The reply is decrypted, parsed into UserRights
     * and cached as JSON, and isVip == 1 is pushed through updateVipState before callback gets the
     * data. Failures are ignored.
     */
    fun getUserRights(callback: (data: UserRights) -> Unit) {
        val user = CacheUtils.getUserConfig() ?: return
        request({
            val basePostJson = createBasePostJson()
            basePostJson.add(user.userCode, "user_code")
            basePostJson.add(CacheUtils.getEmail(), "email")
            val device = basePostJson.toPostString().toRequestBody(null)
            apiService.getUserRights(QuicUtil.getToken(), device)
        }, {
            val b = Crypto.decryptAes(it)
            val cc = Gson().fromJson(b, UserRights::class.java)
            if (cc != null) {
                val dd = Gson().toJson(cc)
                CacheUtils.nodeStore.j("tag_user_rights", dd)
            }
            updateVipState(cc.isVip == 1)
            callback(cc)
        }, {
            //失败情况
        })
    }

    /**
     * Runs realBuy either directly or through a silently connected node when Google Play looks
     * blocked. The first branch uses a block found by an earlier check; otherwise checkBan is
     * started and the decision waits for it.
     */
    fun callBuy(realBuy: () -> Unit) {
        // A block is already known and a proxy node exists, but no silent connection yet. The
        // purchase is stored and the silent connection started, and the receiver runs the purchase
        // when the service reports back.
        if (proxyNode != null && !hasProxySelf && isNetBan) {
            val nodeList = mutableListOf(proxyNode!!)
            val configJson = NodeConfigBuilder.build(
                proxyNode!!.area,
                nodeList,
                1,
                proxyNode!!.isVipNode
            )
            buyAction = realBuy
            silenceConnectVpn(App.context, configJson, true)
            return
        }
        // The silent connection is already up, so the purchase goes straight through.
        if (hasProxySelf) {
            realBuy()
        } else {
            checkBan()
            viewModelScope.launch(Dispatchers.IO) {
                // checkBan sets isChecking before it returns, so a check it just started is waited
                // for here. After 10 seconds the wait ends anyway, and the current isNetBan
                // decides.
                if (isChecking) {
                    countDown.await(10, TimeUnit.SECONDS)
                }
                if (isNetBan && proxyNode != null) {
                    //判断自己是否可以购买，不行时连接兼容节点
                    val nodeList = mutableListOf(proxyNode!!)
                    val configJson = NodeConfigBuilder.build(
                        proxyNode!!.area,
                        nodeList,
                        1,
                        proxyNode!!.isVipNode
                    )
                    buyAction = realBuy
                    silenceConnectVpn(App.context, configJson, true)
                } else {
                    // The coroutine runs on Dispatchers.IO, so the purchase is moved to the main
                    // thread.
                    ThreadUtils.runOnUiThread {
                         realBuy()
                    }
                }
            }
        }
    }

    /**
     * Starts a silent connection to one node without proxySelf, passing startTimeStamp on to the
     * service as startTime.
     */
    fun reConnectNode(node: Node, startTimeStamp: Long) {
        val nodeList = mutableListOf(node)
        val configJson = NodeConfigBuilder.build(
            node.area,
            nodeList,
            1,
            node.isVipNode
        )
        silenceConnectVpn(App.context, configJson, false, startTimeStamp)
    }

    /**
     * Reconnects to the node the user last connected to, and does nothing if userNode is empty. It
     * goes through connectVpn, so the network and free-time checks apply.
     */
    fun reconnectVPN(context: Context) {
        val value = userNode.value ?: return
        val nodeList = mutableListOf(value)
        connectVpn(context, NodeConfigBuilder.build(value.area, nodeList, 1, value.isVipNode))
    }

    /**
     * Starts a reachability check only when none is running and a user config with a config
     * section is cached. Otherwise it returns at once, leaving the latch from the previous check
     * in place.
     */
    fun checkBan() {
        if (!isChecking && (CacheUtils.getUserConfig() != null && CacheUtils.getUserConfig().config != null)) {
            // A new latch each time, since the previous one may already be at zero.
            countDown = CountDownLatch(1)
            isChecking = true
            startTime = System.currentTimeMillis()
            // The block runs only when testConnectivity gives up; a successful request clears the
            // flags in testUrl instead.
            testConnectivity() {
                isNetBan = true
                endTime = System.currentTimeMillis()
                // If the VPN is connected, the check finishes here and the latch is released.
                // Otherwise the core looks for the best node to buy through; its answer
                // (BestNodeCallback) ends the check and releases the latch.
                if (isVpnConnected()) {
                    isChecking = false
                    countDown.countDown()
                } else {
                    viewModelScope.launch(Dispatchers.IO, block = CheckBanCoroutine(this@AppViewModel))
                }
            }
        }
    }

    /**
     * Requests the Google Play page on Dispatchers.IO, where any exception counts as a failure.
     * Starting from retryCount 0, the first failure retries and the second calls onFailure. Any
     * HTTP response counts as success, whatever its status code.
     */
    private fun testConnectivity(onFailure: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                testUrl("https://play.google.com/")
            } catch (e: Exception) {
                e.printStackTrace()
                retryCount++
                if (retryCount > 1) {
                    onFailure()
                } else {
                    testConnectivity(onFailure)
                }
            }
        }
    }

    fun testIPUrl() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * Executes the request synchronously, so it must run off the main thread. Getting a response
     * clears isChecking and isNetBan and releases the latch, and use closes the response. Network
     * errors propagate as IOException to testConnectivity.
     */
    @Throws(IOException::class)
    fun testUrl(url: String): String {
        val build: Request =
            Request.Builder().url(url).build()
        val call: Call = SingletonOkhttp.instance.newCall(build)
        call.execute().use {
            isChecking = false
            isNetBan = false
            countDown.countDown()
        }
        return "success"
    }

    /**
     * Splits the config's nodes into VIP and normal lists, caches each non-empty list, rebuilds
     * nodeIdMap and starts a measurement per group. The lists are written to the store before
     * measureScore runs, because measureScore reads its nodes from the store rather than from
     * these locals.
     */
    fun initServerMap(config: Config) {
        val fastList = config.node.filter { it.isVipNode }.toMutableList()
        val commonNode = config.node.filter { !it.isVipNode }.toMutableList()
        nodeIdMap.clear()
        if (fastList.isNotEmpty()) {
            CacheUtils.nodeStore.j("fast_node_list", Gson().toJson(fastList))
            fastList.forEach {
                nodeIdMap[it.nodeId] = it
            }
            measureScore(1)
        }
        if (commonNode.isNotEmpty()) {
            CacheUtils.nodeStore.j("normal_node_list", Gson().toJson(commonNode))
            commonNode.forEach {
                nodeIdMap[it.nodeId] = it
            }
            measureScore(0)
        }
    }

    /**
     * Does nothing without a network. Type 0 measures the cached normal nodes; any other value
     * measures the cached fast nodes with isIgnore set. Each result arrives through the callback
     * and is stored in resultMap under its nodeId.
     */
    private fun measureScore(type: Int) {
        if (!NetworkUtils.isNetworkAvailable(App.context)) {
            return
        }
        val configs = if (type == 0) {
            val nodes = CacheUtils.getNormalNodes()
            NodeConfigBuilder.buildMeasureConfig(nodes)
        } else {
            val nodes = CacheUtils.getFastNodes()
            NodeConfigBuilder.buildMeasureConfig(nodes, isIgnore = true)
        }
        Lanledor.measure(configs, { mt ->
            resultMap[mt.nodeId.toInt()] = mt
        }, 4000)
    }

    /**
     * Receives the service broadcasts on the main thread, which is why LiveData fields are set
     * with value here. network_state is registered in initConfig but has no branch, so it is
     * ignored.
     */
    private val mServiceBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "vpn_state" -> handleVpnState(intent)
                "vpn_ui_state" -> {
                    val ups = intent.getDoubleExtra("up", 0.0)
                    val ups2 = intent.getDoubleExtra("upTotal", 0.0)
                    val downs = intent.getDoubleExtra("down", 0.0)
                    val downs2 = intent.getDoubleExtra("downTotal", 0.0)
                    val total = intent.getDoubleExtra("total", 0.0)
                    val timer = intent.getLongExtra("time", 0)
                    vpnUpSpeed.value = ups
                    vpnDownSpeed.value = downs
                    vpnConnectTime.value = timer.toInt()
                    vpnUpTraffic.value = ups2
                    vpnDownTraffic.value = downs2
                    vpnTotalTraffic.value = total
                    //非vip判断流量和时间的使用情况
                    if (isVip.value == false) {
                        // handleTimeEvent runs only when isVip is exactly false; a null isVip
                        // skips both checks.
                        handleTimeEvent(timer)
                        handleDataTrafficEvent(ups2, downs2)
                    }
                }
                "vpn_silence_state" -> {
                    //静默模式下处理逻辑
                    val state = intent.getIntExtra("state", 1)
                    // State 3 is read as in handleVpnState. The proxy IP and connectId are
                    // recorded as for a user connection, then hasProxySelf is set, the loading
                    // dialog closes and the waiting purchase runs.
                    when (state) {
                        3 -> {
                            val nodeId = intent.getLongExtra("nodeId", -1).toInt()
                            connectId = intent.getLongExtra("connectId", -1)
                            val proxyIp = intent.getStringExtra("nodeIp")
                            if (!proxyIp.isNullOrEmpty()) {
                                SscsManager.getInstance().getModel()?.proxyIp = proxyIp
                            }
                            val node = if (nodeId != -1) {
                                //ID不为-1,找到
                                nodeIdMap[nodeId]
                            } else {
                                null
                            }
                            hasProxySelf = true
                            loadingChange.dismissDialog.postValue(true)
                            buyAction?.invoke()
                        }
                        // On 1, 6 or 7 the loading dialog closes and the waiting purchase still
                        // runs, with hasProxySelf left unchanged.
                        1, 6, 7 -> {
                            loadingChange.dismissDialog.postValue(true)
                            buyAction?.invoke()
                        }
                    }
                    if (state == 8) {
                        // The restart that ended the silent proxy gives the user's connection back.
                        androidx.room.p_2(1, intent, this@AppViewModel).run()
                        // buyAction is dropped half a second later, and the 30-second stop timer
                        // is cancelled five seconds later.
                        ThreadUtils.runOnUiThreadDelayed({
                            buyAction = null
                        }, 500L)
                        ThreadUtils.runOnUiThreadDelayed({
                            disconnectTimer?.cancel()
                            disconnectTimer = null
                        }, 5 * 1000L)
                    }
                }
            }
        }
    }

    /**
     * Applies a user-channel state. States 6 and 7 keep the errMsg extra when it is present, and
     * 1, 6 and 7 clear isConnectedBefore. State 3 records connectId and the proxy IP, looks up the
     * node and copies userNode into proxyNode. Any other state clears the proxy IP.
     */
    private fun handleVpnState(intent: Intent) {
        val state = intent.getIntExtra("state", 1)
        if (state == 6 || state == 7) {
            if (intent.hasExtra("errMsg")) {
                errMsg = intent.getStringExtra("errMsg").toString()
            }
            isConnectedBefore = false
        } else if (state == 1) {
            isConnectedBefore = false
        }
        if (state == 3) {
            val nodeId = intent.getLongExtra("nodeId", -1).toInt()
            connectId = intent.getLongExtra("connectId", -1)
            val proxyIp = intent.getStringExtra("nodeIp")
            if (!proxyIp.isNullOrEmpty()) {
                SscsManager.getInstance().getModel()?.proxyIp = proxyIp
            }
            // An id missing from nodeIdMap sets userNode to null. An id of -1 keeps the previous
            // userNode, which then becomes proxyNode.
            if (nodeId != -1) {
                //ID不为-1,找到
                userNode.value = nodeIdMap[nodeId]
            }
            isConnectedBefore = true
            proxyNode = userNode.value
        } else {
            //默认清除代理
            SscsManager.getInstance().getModel()?.proxyIp = ""
        }
        // vpnState is set last, so an observer reacting to it already sees userNode and proxyNode
        // for the new state.
        vpnState.value = state
    }

    /**
     * Sends the stored connection time to both Firebase and AppsFlyer under connect_time. It runs
     * on every usage tick, whether or not the user is VIP.
     */
    private fun logEventConnectTime() {
        //连接时长
        val bundle = Bundle()
        bundle.putInt("value", CacheUtils.getTime())
        FirebaseAnalytics.getInstance(App.context).logEvent("connect_time", bundle)
        val map = mutableMapOf<String, Any>()
        map["time"] = CacheUtils.getTime()
        AppsFlyerLib.getInstance().logEvent(App.context, "connect_time", map)
    }

    /**
     * The receiver is registered as not exported, so other apps cannot deliver these actions to
     * it.
     */
    fun initConfig(context: Context) {
        isTrialConnected.value = false
        val filter = IntentFilter()
        filter.addAction("vpn_state")
        filter.addAction("vpn_ui_state")
        filter.addAction("network_state")
        filter.addAction("vpn_silence_state")
        ContextCompat.registerReceiver(
            context,
            mServiceBroadcast,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        restOnceConnect()
    }

    /**
     * Runs the block on Dispatchers.IO inside viewModelScope, so it is cancelled along with the
     * view model.
     */
    fun doInBackground(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            block()
        }
    }

    /**
     * True only when SpeedService is running and the last reported state is 3. A stale 3 left over
     * after the service stopped gives false.
     */
    fun isVpnConnected(): Boolean {
        if (ServiceUtils.isServiceRunning(SpeedService::class.java)) {
            return vpnState.value == 3
        }
        return false
    }

    /**
     * Shuts down the shared executor, ending the rights poll and the usage post together.
     */
    fun stopPostInterval() {
        executorService.shutdown()
    }

    /**
     * Polls user rights every 3 minutes, with the first run right away.
     */
    fun getUserRightInterval() {
        try {
            executorService.scheduleAtFixedRate({ onUserRightInterval() }, 0, 3, TimeUnit.MINUTES)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** One run of getUserRightInterval's task. */
    fun onUserRightInterval() {
        // Skips the request while the cached rights already mark the user as VIP; otherwise the
        // fetched rights go to VipExpiryObserver.
        if (CacheUtils.getUserRights()?.isVip == 1) {
            return
        }
        getUserRights(VipExpiryObserver(this))
    }

    /**
     * On each tick, logs connection time and, for non-VIP users, posts the ad record. The interval
     * comes from the cached config at call time: postInterval minutes, or 15 when it is 0 or the
     * config is missing. For example, 30 runs the task every 30 minutes. A negative value makes
     * scheduleAtFixedRate throw IllegalArgumentException, which is printed, and the task is not
     * scheduled.
     */
    fun postUsageInterval() {
        try {
            val task = Runnable {
                logEventConnectTime()
                if (CacheUtils.getUserRights()?.isVip == 1) {
                    return@Runnable
                }
                postAdRecord()
            }
            var postInterval = 15
            val others = CacheUtils.getUserConfig()?.config?.others
            if (others != null) {
                postInterval = others.postInterval
                if (postInterval == 0) {
                    postInterval = 15
                }
            }
            executorService.scheduleAtFixedRate(task, 0, postInterval.toLong(), TimeUnit.MINUTES)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts an in-app receipt. On failure it calls itself with the same body until retryPost
     * passes 2, and then postFailed runs.
     */
    private fun postBazaarPayInAppResult(jsonBuilder: JsonHelper, postSucceed: () -> Unit, postFailed: () -> Unit) {
        request({
            val device = jsonBuilder.toPostString().toRequestBody(null)
            apiService.postBazaarInApp(QuicUtil.getToken(), device)
        }, {
            postSucceed()
        }, {
            if (retryPost > 2) {
                postFailed()
            } else {
                retryPost++
                postBazaarPayInAppResult(jsonBuilder, postSucceed, postFailed)
            }
        }, true)
    }

    /**
     * Same retry rule as postBazaarPayInAppResult, on the subscription endpoint and sharing its
     * retryPost counter.
     */
    private fun postBazaarPaySubsResult(
        jsonBuilder: JsonHelper,
        postSucceed: () -> Unit = {},
        postFailed: () -> Unit = {}
    ) {
        request({
            val device = jsonBuilder.toPostString().toRequestBody(null)
            apiService.postBazaarSub(QuicUtil.getToken(), device)
        }, {
            postSucceed()
        }, {
            if (retryPost > 2) {
                postFailed()
            } else {
                retryPost++
                postBazaarPaySubsResult(jsonBuilder, postSucceed, postFailed)
            }
        }, true)
    }

    /**
     * Builds a fresh JsonHelper with the device, app, locale and attribution fields that every
     * request starts from. Callers can add their own fields without affecting other requests.
     */
    fun createBasePostJson() = JsonHelper().apply {
        //设备id
        add(DeviceUtils.getDeviceId(App.context), "device_id")
        //App版本号
        add(52, "app_version_code")
        //语言
        add(DeviceUtils.getLanguage(), "language")
        //国家
        add(DeviceUtils.getCountry(), "country")
        //平台
        add("android", "platform")
        //系统版本
        add(Build.VERSION.SDK_INT.toString(), "os_version")
        //包名
        add(DeviceUtils.getPackageName(App.context), "package_name")
        val appSflyId = AppsFlyerLib.getInstance().getAppsFlyerUID(App.context)
        add(appSflyId, "appsflyer_id")
        add(LanguageUtils.getSelectedLanguage(), "selected_language")
    }


    /**
     * Asks the service to stop through a vpn_control broadcast with ac=stop, limited to this app's
     * package.
     */
    fun disConnectVPN() {
        val vpnBroadcastReceiver = Intent()
        vpnBroadcastReceiver.action = "vpn_control"
        vpnBroadcastReceiver.setPackage(App.context.packageName)
        vpnBroadcastReceiver.putExtra("ac", "stop")
        App.context.sendBroadcast(vpnBroadcastReceiver)
    }

    /**
     * Same package-limited broadcast, with ac=reStart.
     */
    fun restartVpn() {
        val vpnBroadcastReceiver = Intent()
        vpnBroadcastReceiver.action = "vpn_control"
        vpnBroadcastReceiver.setPackage(App.context.packageName)
        vpnBroadcastReceiver.putExtra("ac", "reStart")
        App.context.sendBroadcast(vpnBroadcastReceiver)
    }

    /**
     * Acts only while the silent connection is up. If the user had a connection before, the
     * service is restarted, but only when proxyNode is set. Otherwise immediately=false stops it
     * after 30 seconds and the default stops it now, both clearing buyAction and hasProxySelf.
     * CountDownTimer needs a thread with a Looper, such as the main thread.
     */
    fun disconnectSilenceVpn(immediately: Boolean = true) {
        if (hasProxySelf) {
            if (isConnectedBefore) {
                if (proxyNode != null) {
                    appViewModel.buyAction = null
                    restartVpn()
                }
            } else if (!immediately) {
                //30秒后断开静默连接
                val timer = object : CountDownTimer(30000L, 1000L) {
                    override fun onFinish() {
                        appViewModel.setBuyAction(null)
                        disConnectVPN()
                        hasProxySelf = false
                        disconnectTimer = null
                    }

                    override fun onTick(millisUntilFinished: Long) {}
                }
                disconnectTimer = timer
                timer.start()
            } else {
                appViewModel.buyAction = null
                disConnectVPN()
                hasProxySelf = false
                disconnectTimer = null
            }
        }
    }

    /**
     * Starts SpeedService silently with one node config, and starts nothing when there is no
     * network. proxySelf and startTimeStamp are passed as extras; startTime is -1 unless a time is
     * given.
     */
    private fun silenceConnectVpn(
        context: Context,
        configJson: String,
        proxySelf: Boolean,
        startTimeStamp: Long = -1
    ) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return
        }
        isSilenceConnect = true
        val prepareIntent = Intent(context, SpeedService::class.java)
        prepareIntent.putExtra("isPremium", isVip.value)
        prepareIntent.putExtra("node_config", configJson)
        prepareIntent.putExtra("silence", true)
        prepareIntent.putExtra("proxySelf", proxySelf)
        prepareIntent.putExtra("startTime", startTimeStamp)
        // startForegroundService is used from Android 8.0 (API 26) up, where a background app
        // cannot start a service with startService.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            ContextCompat.startForegroundService(context, prepareIntent)
        } else {
            context.startService(prepareIntent)
        }
    }

    /**
     * Starts a user connection, failing fast without a network. It refuses when a free user has no
     * reward time: reward 0, or reward minus used time at or below 0 (for example 600 and 600). A
     * null isVip passes this gate, because only false is checked.
     */
    fun connectVpn(context: Context, config: String) {
        isAttachable.value = NetworkUtils.isNetworkAvailable(context)
        if (!NetworkUtils.isNetworkAvailable(context)) {
            vpnState.value = 1
            requestResult.postValue("failure")
            return
        }
        if (isVip.value == false && (CacheUtils.getRewardTime() == 0 || (CacheUtils.getRewardTime() - CacheUtils.getUseTime()) <= 0)) {
            outOfRange.postValue("time_connect")
            return
        }
        val prepareIntent = Intent(context, SpeedService::class.java)
        prepareIntent.putExtra("isPremium", isVip.value)
        // A trial connection starts the service as premium even for a free user.
        if (isTrial.value == true) {
            prepareIntent.putExtra("isPremium", true)
        }
        prepareIntent.putExtra("silence", false)
        prepareIntent.putExtra("proxySelf", false)
        prepareIntent.putExtra("node_config", config)
        appViewModel.isSilenceConnect = false
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            ContextCompat.startForegroundService(context, prepareIntent)
        } else {
            context.startService(prepareIntent)
        }
    }

    /**
     * Compares reward time with used time on each vpn_ui_state tick. At or below 0 it notifies,
     * posts "time" and stops the service; otherwise it posts the elapsed time.
     */
    private fun handleTimeEvent(timer: Long) {
        //通知时间事件
        if ((CacheUtils.getRewardTime() - CacheUtils.getUseTime()) <= 0) {
            try {
                val tips = App.context.getString(R.string.time_out_tips)
                sendNotification(tips, "SkylarkApp")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            outOfRange.postValue("time")
            disConnectVPN()
        } else {
            timeUsage.postValue(timer)
        }
    }

    private fun handleDataTrafficEvent(ups2: Double, downs2: Double) {
    }

    /**
     * Sends an update_userCode broadcast limited to this app's package, with no extras attached.
     */
    fun updateUserCode() {
        val vpnBroadcastReceiver = Intent()
        vpnBroadcastReceiver.action = "update_userCode"
        vpnBroadcastReceiver.setPackage(App.context.packageName)
        App.context.sendBroadcast(vpnBroadcastReceiver)
    }

    //广播接收器
    class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getStringExtra("action_no_time")
        }
    }

    fun setVpnConnected(vpnConnected: Boolean) {
        isVpnConnected = vpnConnected
    }

    fun setBuyAction(buyAction: (() -> Unit)?) {
        this.buyAction = buyAction
    }

    fun getBuyAction(): (() -> Unit)? {
        return buyAction
    }

    /**
     * Shows a notification that opens HomeV2Activity with no_time=0. It is posted after 500 ms on
     * the main thread under the fixed id 110, so a newer one replaces one still shown.
     */
    @SuppressLint("UnspecifiedImmutableFlag", "WrongConstant")
    fun sendNotification(messageBody: String, title: String) {
        val intent = Intent(App.context, HomeV2Activity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("no_time", 0)
        // Truncating the millisecond clock to Int gives each call a different request code. Each
        // call therefore gets its own PendingIntent instead of matching an earlier one.
        val requestCode = System.currentTimeMillis().toInt()
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(App.context, requestCode, intent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(
                    App.context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            }

        val pendingActionIntent = Intent(App.context, ActionReceiver::class.java)
        pendingActionIntent.action = "action_no_time"
        val pendingActionPendingIntent = PendingIntent.getBroadcast(App.context, 0, pendingActionIntent, PendingIntent.FLAG_IMMUTABLE)

        val channelId = "fire vpn notification id"
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(App.context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title) //设置通知的标题
            .setContentText(messageBody) //通知显示的内容
            .setAutoCancel(true) //设置这个标志当用户单击面板就可以让通知将自动取消
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .addAction(R.mipmap.ic_launcher, "+Add", pendingIntent)
        // Since android Oreo notification channel is needed.
        val notificationManager = App.context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from Android 8.0 on. Creating a channel whose id already
        // exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "Skylark App Notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        ThreadUtils.runOnUiThreadDelayed({
            notificationManager.notify(110, notificationBuilder.build())
        }, 500L)
    }

    /**
     * Public entry point: starts the ad config fetch with retry count 0.
     */
    fun getAdConfig(onSuccess: () -> Unit = {}) {
        getAdConfig(0, onSuccess)
    }

    /**
     * Fetches ad config, calling itself with retryNum + 1 on failure. Attempts with 0, 1, 2 and 3
     * make four in all, after which it stops without any callback. On success, the decrypted list
     * is merged into the local cache before onSuccess runs.
     */
    private fun getAdConfig(retryNum: Int, onSuccess: () -> Unit = {}) {
        if (retryNum > 3) {
            return
        }
        request({
            val basePostJson = createBasePostJson()
            val token = QuicUtil.getToken()
            val device = basePostJson.toPostString().toRequestBody(null)
            apiService.getAd(token, device)
        }, {
            val type = object : TypeToken<List<Ad>>() {}.type
            val adList = Gson().fromJson<List<Ad>>(Crypto.decryptAes(it), type)
            updateLocalAdCache(adList)
            onSuccess()
        }, {
            //重试
            getAdConfig(retryNum + 1, onSuccess)
        })
    }

    //更新本地广告数据
    private fun updateLocalAdCache(list: List<Ad>) {
        // Merges the server ad list into the cached one by number. Cached ads found on the server
        // take its settings, but their limit is copied only when the last reset is over 24 hours
        // old. Server ads with new numbers are appended with their own limits, and cached ads
        // missing from the server stay unchanged.
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        val allCache = CacheUtils.getAdCache()
        val cacheList = allCache.allAd.toMutableList()
        val existedList = cacheList.map { it.number }.toMutableList()
        // 24 * 60 * 60 * 1000 ms is one day. A requestTime 25 hours ago resets limits and moves
        // requestTime to now, so a fetch an hour later keeps the current limits.
        val reset = currentTimeMillis - allCache.requestTime > 24 * 60 * 60 * 1000L
        cacheList.forEach { cacheAd ->
            val find = list.find { it.number == cacheAd.number }
            if (find != null) {
                cacheAd.id = find.id
                cacheAd.ids = find.ids
                cacheAd.adDisplayWaitingTime = find.adDisplayWaitingTime
                cacheAd.adOpenLoadingTime = find.adOpenLoadingTime
                cacheAd.enable = find.enable
                cacheAd.videoAdUrl = find.videoAdUrl
                cacheAd.preloadAdUrl = find.preloadAdUrl
                cacheAd.showAdProbability = find.showAdProbability
                cacheAd.videoAdTimes = find.videoAdTimes
                if (reset) {
                    //重置
                    cacheAd.limit = find.limit
                }
            }
        }
        val test = list.filter { !existedList.contains(it.number) }
        cacheList.addAll(test)
        allCache.allAd = cacheList

        // requestTime moves only on a reset or when both lists were empty, so the 24-hour window
        // counts from the last reset rather than the last fetch.
        if (reset || cacheList.isEmpty()) {
            allCache.requestTime = currentTimeMillis
        }
        CacheUtils.defaultStore.j("all_ad_cache", Gson().toJson(allCache))
    }

    /**
     * Same rights fetch as onUserRightInterval, but without the cached-VIP check.
     */
    private val autoCancelVipRunnable: () -> Unit = {
        getUserRights(VipExpiryObserver(this))
    }

    /**
     * timeStamp is used as a postDelayed delay in milliseconds. removeCallbacksAndMessages(null)
     * first clears everything pending on App.handler, the earlier scheduled check included, so
     * only the latest one remains.
     */
    fun autoNotifyVipStateAtTime(timeStamp: Long) {
        App.handler.removeCallbacksAndMessages(null)
        App.handler.postDelayed(autoCancelVipRunnable, timeStamp)
    }


    /**
     * Sends the subscription receipt string as the body. A decrypted status of 1 sets VIP and any
     * other status clears it, both before postSucceed runs; a failed request only calls
     * postFailed.
     */
    fun postPaySubsResult(result: String, postSucceed: () -> Unit = {}, postFailed: () -> Unit = {}) {
        request({
            apiService.postSubReceive(QuicUtil.getToken(), result)
        }, {
            val jsonString = Crypto.decryptAes(it)
            val status = JsonUtils.getStatus(jsonString)
            val isVip = status == 1
            updateVipState(isVip)
            postSucceed()
        }, {
            postFailed()
        })
    }


    //通知关于vip的状态
    fun updateVipState(isVip: Boolean) {
        // Posts the VIP flag, so it can be called from any thread, then saves the flag into the
        // cached user config. Every preloaded ad whose key matches an AdSlot number becomes
        // loadable only for a non-VIP user whose config has showAd 1; a VIP, or a free user with
        // showAd 0, gets false. With no cached user config, only the LiveData and user level
        // change.
        this.isVip.postValue(isVip)
        val user = CacheUtils.getUserConfig()
        if (isVip) {
            ReportManager.firebaseAnalytics.setUserProperty("user_level", "9")
            CacheUtils.saveInt("user_level", 9)
        }
        user?.apply {
            config?.userInfo?.isVip = if (isVip) 1 else 0
            CacheUtils.saveUserConfig(user)
            val showAd = config?.adConfig?.showAd == 1
            (AdPreloader.type2Cache + AdPreloader.type3Cache + AdPreloader.type4Cache).filter { tmpAd ->
                AdSlot
                    .values()
                    .any { it.number == tmpAd.key }
            }.onEach {
                it.value.setLoadable(if (isVip) false else showAd)
            }
            AdPreloader.type5Cache.filter { tmpAd ->
                AdSlot
                    .values()
                    .any { it.number == tmpAd.key }
            }.onEach {
                it.value.setLoadable(if (isVip) false else showAd)
            }
            AdPreloader.type1Cache.filter { tmpAd ->
                AdSlot
                    .values()
                    .any { it.number == tmpAd.key }
            }.onEach {
                it.value.setLoadable(if (isVip) false else showAd)
            }
            if (isVip) {
                //观看时间重置
                CacheUtils.appStore.h(0, "use_time")
                CacheUtils.appStore.h(0, "reward_time")
            }
        }

    }

    /**
     * Builds the body on the calling thread before the request starts; the reply and any failure
     * are ignored.
     */
    fun uploadScreenshot(image: String, desc: String) {
        val basePostJson = appViewModel.createBasePostJson()
        basePostJson.add(image, "image")
        basePostJson.add(desc, "desc")
        val device = basePostJson.toPostString().toRequestBody(null)
        val token = QuicUtil.getToken()
        request({
            apiService.uploadScreenshot(token, device)
        }, {

        }, {
            //处理失败
        })
    }

    /**
     * Sends the in-app receipt string and, unlike postBazaarPayInAppResult, does not retry.
     */
    fun postPayInAppResult(result: String, postSucceed: () -> Unit, postFailed: () -> Unit) {
        request({
            apiService.postChargeReceive(QuicUtil.getToken(), result)
        }, {
            postSucceed()
        }, {
            postFailed()
        })
    }

    /**
     * Returns without any callback when no user config is cached; failures are ignored.
     */
    fun postFeedback(content: String, email: String, onSuccess: () -> Unit = {}) {
        val user = CacheUtils.getUserConfig() ?: return
        request({
            val basePostJson = createBasePostJson()
            basePostJson.add(user.userCode, "user_code")
            basePostJson.add(content, "msg")
            basePostJson.add(email, "contact")
            val device = basePostJson.toPostString().toRequestBody(null)
            apiService.postFeedback(QuicUtil.getToken(), device)
        }, {
            onSuccess()
        }, {
            //失败情况
        })
    }

    /**
     * Serves a cached payment method for up to two minutes. If the stored request time is set, the
     * cached JSON parses and under 120 seconds have passed (for example 90 s), onSuccess gets the
     * cached copy. At 150 s, or on a parse error, the server is asked and
     * PaymentInfoSuccessHandler takes the reply.
     */
    fun getPaymentInfo(
        onSuccess: (data: PaymentMethod) -> Unit,
        onError: (string: String) -> Unit
    ) {
        val defaultTime = 0L
        val localTime = CacheUtils.configStore.e(defaultTime, "request_payment_time")
        var cc: PaymentMethod? = null
        if (localTime != defaultTime) {
            val maxTime = (System.currentTimeMillis() - localTime) / 1000L
            val localResult = CacheUtils.appStore.g("key_payment_info", "")
            if (!TextUtils.isEmpty(localResult)) {
                try {
                    cc = Gson().fromJson(localResult, PaymentMethod::class.java)
                } catch (ss: JsonParseException) {
                }
            }
            if (maxTime < 120L && cc != null) {
                onSuccess(cc)
                return
            }
        }

        request({
            val device = createBasePostJson().toPostString().toRequestBody(null)
            apiService.getPaymentMethod(QuicUtil.getToken(), device)
        }, PaymentInfoSuccessHandler(onSuccess), {
            //处理失败
            onError(it.errorMsg)
        })
    }

    /**
     * Requests a crypto payment order. Type 1 uses the subscription endpoint and any other type
     * the in-app one; plan_id is sent only when non-empty, and the reply goes to ParsePaymentUrl.
     */
    fun getCryptoPayment(
        productId: String,
        planId: String,
        type: Int
    ) {
        request({
            val source = if (CacheUtils.getUserConfig() != null) {
                CacheUtils.getUserConfig().userCode
            } else {
                ""
            }
            val basePostJson = createBasePostJson()
            basePostJson.toPostString()
            basePostJson.add(productId, "product_id")
            basePostJson.add(source, "user_code")
            basePostJson.add("epusdtpay", "pay_type")
            if (planId.isNotEmpty()) {
                basePostJson.add(planId, "plan_id")
            }
            basePostJson.add(1, "num")
            val token = QuicUtil.getToken()
            if (type == 1) {
                val device = basePostJson.toPostString().toRequestBody(null)
                apiService.getCryptoSubPay(token, device)
            } else {
                val device = basePostJson.toPostString().toRequestBody(null)
                apiService.getCryptoInAppPay(token, device)
            }
        }, ParsePaymentUrl, {}, true)
    }

    /**
     * Requests a payment page for the product with a fixed return scheme and the user code, or an
     * empty code when no config is cached. ParsePaymentRedirect handles the reply.
     */
    fun getPaymentMax(
        productId: String,
        productType: Int
    ) {
        request({
            val code = if (CacheUtils.getUserConfig() != null) {
                CacheUtils.getUserConfig().userCode
            } else {
                ""
            }
            val basePostJson = createBasePostJson()
            basePostJson.toPostString()
            basePostJson.add("skylark://pay?action=0&type=1&product=subs_5min_star&name=5_Minutes", "scheme")
            basePostJson.add(productId, "product_id")
            basePostJson.add(productType, "product_type")
            basePostJson.add(code, "user_code")
            val token = QuicUtil.getToken()
            val device = basePostJson.toPostString().toRequestBody(null)
            apiService.getPaymentMax(token, device)
        }, ParsePaymentRedirect, {}, true)
    }

    /**
     * Asks the server for the result of orderId. TokenResponseHandler gets onSuccess and this view
     * model, and a failed request calls onFailure.
     */
    fun getPayResult(orderId: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        request({
            val code = if (CacheUtils.getUserConfig() != null) {
                CacheUtils.getUserConfig().userCode
            } else {
                ""
            }
            val basePostJson = createBasePostJson()
            basePostJson.add(code, "user_code")
            basePostJson.add(orderId, "order_id")
            val token = QuicUtil.getToken()
            val device = basePostJson.toPostString().toRequestBody(null)
            apiService.getPaymentResult(token, device)
        }, TokenResponseHandler(onSuccess, this), {
            onFailure()
        })
    }

    /**
     * Requests the goods list; the reply goes to GoodsListHandler. Failures go to RetryPostGoods,
     * which receives failTime, onFailure, this view model and onSuccess.
     */
    fun postGoods(
        onSuccess: (data: List<Goods>) -> Unit = {},
        onFailure: () -> Unit = {},
        failTime: Int = 0
    ) {
        request({
            val code = CacheUtils.getUserConfig().userCode
            val basePostJson = createBasePostJson()
            basePostJson.add(code, "user_code")
            val device = basePostJson.toPostString().toRequestBody(null)
            val token = QuicUtil.getToken()
            apiService.postGoods(token, device)
        }, GoodsListHandler(onSuccess), RetryPostGoods(failTime, onFailure, this, onSuccess))
    }

    private fun restOnceConnect() {
        CacheUtils.appStore.k("show_network_speed", false)
    }

    /**
     * Posts a subscription purchase only when both purchaseToken and productId are non-empty;
     * otherwise neither callback runs. The product id is sent under subscription_id.
     */
    fun postSubInfo(purchase: PurchaseInfo, postSucceed: () -> Unit = {}, postFailed: () -> Unit = {}) {
        val jsonBuilder = appViewModel.createBasePostJson()
        jsonBuilder.add(purchase.orderId, "order_id")
        val userCode = if (CacheUtils.getUserConfig() != null) {
            CacheUtils.getUserConfig().userCode
        } else {
            null
        }
        jsonBuilder.add(userCode, "user_code")
        jsonBuilder.add(purchase.productId, "subscription_id")
        jsonBuilder.add(purchase.purchaseToken, "purchase_token")
        if (!TextUtils.isEmpty(purchase.purchaseToken) && !TextUtils.isEmpty(purchase.productId)) {
            appViewModel.postBazaarPaySubsResult(jsonBuilder, LogBazaarPostSuccess(purchase, postSucceed), LogBazaarPostFailure(purchase, postFailed))
        }
    }

    /**
     * Same as postSubInfo for one-time purchases, but sends product_id and goes through the in-app
     * post and its retries.
     */
    fun postPayInAppInfo(purchase: PurchaseInfo, postSucceed: () -> Unit = {}, postFailed: () -> Unit = {}) {
        val jsonBuilder = appViewModel.createBasePostJson()
        jsonBuilder.add(purchase.orderId, "order_id")
        val userCode = if (CacheUtils.getUserConfig() != null) {
            CacheUtils.getUserConfig().userCode
        } else {
            null
        }
        jsonBuilder.add(userCode, "user_code")
        jsonBuilder.add(purchase.productId, "product_id")
        jsonBuilder.add(purchase.purchaseToken, "purchase_token")
        if (!TextUtils.isEmpty(purchase.purchaseToken) && !TextUtils.isEmpty(purchase.productId)) {
            appViewModel.postBazaarPayInAppResult(jsonBuilder, ReportBazaarSuccess(purchase, postSucceed), ReportBazaarFailure(purchase, postFailed))
        }
    }

    /**
     * Checks whether a popup may show for adType. With no cached user it returns without a
     * callback. If the popup is not open or no discount is cached, onFailure runs. Otherwise the
     * server decides through PopCheckCallback, and a failed request also calls onFailure.
     */
    fun getDisplay(adType: Int, onFailure: () -> Unit = {}, onSuccess: () -> Unit = {}) {
        val user = CacheUtils.getUserConfig() ?: return
        if (user.config?.popup?.isOpen != 1) {
            onFailure()
            return
        }
        val displayConfig = CacheUtils.getDiscount()
        if (displayConfig != null) {
            request({
                val basePostJson = createBasePostJson()
                basePostJson.add(adType, "adtype")
                basePostJson.add(user.userCode, "user_code")
                val device = basePostJson.toPostString().toRequestBody(null)
                apiService.getPopDisplay(QuicUtil.getToken(), device)
            }, PopCheckCallback(onSuccess, onFailure), {
                onFailure()
            })
        } else {
            onFailure()
        }
    }

    /**
     * Posts the ad record only when a non-empty user code is cached. The reply goes to
     * ApplyAdConfig, and failures are ignored.
     */
    fun postAdRecord() {
        var code: String? = ""
        if (CacheUtils.getUserConfig() != null) {
            code = CacheUtils.getUserConfig().userCode
        }
        if (code.isNullOrEmpty()) {
            return
        }
        request({
            postAdRecord(code)
        }, ApplyAdConfig, {
        }, false)
    }

    /**
     * Sends the entered payment_id; the only handler given is for success, and it does nothing.
     */
    fun postSaveOnionPayInput(content: String) {
        request({
            val basePostJson = createBasePostJson()
            basePostJson.add(content, "payment_id")
            val device = basePostJson.toPostString().toRequestBody(null)
            apiService.postSaveOnionPayInput(QuicUtil.getToken(), device)
        }, {
        })
    }

}
