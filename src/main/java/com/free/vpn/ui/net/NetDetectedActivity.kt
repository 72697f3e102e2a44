/*
 * Runs a network diagnostic screen that animates a scan, gathers device, network and node data,
 * and passes them to Lanledor.startNetworkDetection with a DetectionCallback built from this
 * activity. The public methods nextStep, setNetState, setNodeResultStatus and checkUserStatus take
 * per-stage DetectionResult values and swap spinning icons for ok or error images on the main
 * thread. When a stage cannot continue, scanFinishState stops the progress loop and
 * runNextStepResult picks a dialog or closes the screen by step and code. Meanwhile connectStatus
 * collects a VIP prefix and a step tag, which setResult logs, stores and returns as the activity
 * result.
 */
package com.free.vpn.ui.net

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import callback.DetectionCallback
import com.blankj.utilcode.util.ThreadUtils
import com.firebee.secure.vpn.R
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityNetDetectBinding
import com.free.vpn.model.Node
import com.free.vpn.ui.premium.PremiumActivity
import com.free.vpn.ui.reward.WatchAdActivity
import dialogs.CommonDialog
import dialogs.CustomDialog
import dialogs.DoNothingActionD
import ext.prepare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanledor.DetectionResult
import lanledor.DeviceInfo
import lanledor.Lanledor
import lanledor.NetworkInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.json.JSONObject
import report.ReportManager
import app.util.DeviceInfoUtils
import app.util.JsonHelper
import app.util.NetworkInfoUtils
import app.util.NodeConfigBuilder
import app.util.UserDataStore

class NetDetectedActivity : BaseActivity<BaseViewModel, ActivityNetDetectBinding>() {

    /**
     * Read from the "reason" extra. A value of 1 makes the non-VIP user check fail with code 3,
     * and 0 selects the "Can't connect to VPN" report in setResult, while any other value selects
     * "Slow Speed".
     */
    var reason = 0x00
    /**
     * Index into progressArr that caps the progress loop. It starts at 0, so the cap is 20, and
     * updateUserStatusView sets it to 3, so the cap becomes 100.
     */
    private var stage = 0
    /**
     * Read from the "supportType" extra and only sent with the diagnostic_page event.
     */
    var type = 0

    /**
     * Assigned in initView before scan() runs. scanFinishState cancels it, so calling that before
     * initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var scanAnimator: ObjectAnimator

    private fun scan() {
        // Advance the progress bar every second until the scan is done
        lifecycleScope.launch {
            // The loop sleeps on the IO dispatcher and hops to Main only to touch views. It exits
            // on the first wake-up after isDone turns true.
            withContext(Dispatchers.IO) {
                while (!isDone) {
                    delay(1000L)
                    withContext(Dispatchers.Main) {
                        val max: Int = mVB.progressBar.progress
                        val index: Int = stage
                        // isDone is checked again on Main because scanFinishState may run during
                        // the delay. Example: starting from 0 with stage 0, progress climbs 2, 4 …
                        // 20 over ten seconds, then holds until the stage cap rises.
                        if (!isDone && mVB.progressBar.progress < progressArr[stage]) {
                            mVB.progressBar.setProgress(max + 2)
                            mVB.tvProgress.setText((max + 2).toString() + "%")
                        }
                    }
                }
            }
        }

        AppViewModelHolder.appViewModel.doInBackground {
            val connMgr =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connMgr.activeNetworkInfo
            // isConn is false when there is no active network at all, not only when it is
            // disconnected.
            val isConn = activeNetwork != null && activeNetwork.isConnectedOrConnecting
            val countryId = DeviceInfoUtils.getCountry()

            val deviceInfo = DeviceInfo().apply {
                deviceId = DeviceInfoUtils.getDeviceId(App.context)
                brand = Build.BRAND
                model = Build.MODEL
                osVersion = Build.VERSION.SDK_INT.toString()
                appVersion = DeviceInfoUtils.getVersionName(App.context)
                language = DeviceInfoUtils.getLanguage()
                country = countryId
            }

            val networkInfo = NetworkInfo().apply {
                netType = NetworkInfoUtils.getNetworkType(App.context)
                isConnNet = isConn
            }

            // Fast and normal node lists are serialized separately and passed as two JSON strings,
            // fast first, so their order in the call matters.
            val nodes: List<Node> = UserDataStore.getFastNodes()
            val nodeJsonArrayStr = NodeConfigBuilder.buildNodeConfigJsonWithDefaults(nodes)

            val normalNodes: List<Node> = UserDataStore.getNormalNodes()
            val normalNodeJsonArrayStr = NodeConfigBuilder.buildNodeConfigJsonWithDefaults(normalNodes)

            // The callback holds this activity, so results can reach the public step methods after
            // detection starts.
            Lanledor.startNetworkDetection(
                deviceInfo,
                networkInfo,
                nodeJsonArrayStr,
                normalNodeJsonArrayStr,
                DetectionCallback(this@NetDetectedActivity)
            )
        }
    }

    /**
     * Result codes compared against DetectionResult.code in setNodeResultStatus, and one of them
     * is written by testFail.
     */
    private val BASIC_OK_VIP_OK: Long = 12

    private val BASIC_OK_VIP_NOTOK: Long = 9

    private val BASIC_NOTOK_VIP_OK: Long = 10

    private val BASIC_NOTOK_VIP_NOTOK: Long = 11

    /**
     * Holds "P_" or "B_" from initView plus one step tag from runNextStepResult, for example
     * "B_T_T_FD_N" for a non-VIP user with no time left.
     */
    private var connectStatus = ""

    /**
     * Set only by scanFinishState. It stops both the progress loop and any further progress bumps.
     */
    private var isDone = false

    /**
     * Progress caps per stage. progressArr[2] (60) is also the value updateUserStatusView jumps
     * to.
     */
    var progressArr = listOf(20, 50, 60, 100)

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts. WatchAdActivity's "reward" extra defaults to 0 when absent.
     */
    private val mAddTimeSuccessResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val rewardTime = result.data?.getIntExtra("reward", 0)
            CustomDialog.CustomDialogHelper.showTimedTip(
                this@NetDetectedActivity,
                "Connected time +" + rewardTime + " mins"
            )
        }
    }

    /**
     * Set true by any failing user check and never reset in this class.
     */
    var isPass = false

    /**
     * The incoming result is ignored, and a fresh result starting at code 0 with isContinue true
     * is judged instead. Codes are 1 for no time, 3 for reason 1 and 2 for a ban, and each later
     * check overwrites an earlier one.
     */
    fun checkUserStatus(result: DetectionResult) {
        val userResult = DetectionResult()
        userResult.code = 0
        userResult.isContinue = true
        val isVip = AppViewModelHolder.appViewModel.isVip.value
        if (isVip == false) {
            // A non-VIP user fails when no reward time exists or it is used up, for example reward
            // 30 with use 30 gives code 1.
            if (UserDataStore.getRewardTime() == 0 || UserDataStore.getRewardTime() <= UserDataStore.getUseTime()) {
                userResult.code = 1
                userResult.isContinue = false
                isPass = true
            }

            // This runs after the time check, so reason 1 replaces code 1 with 3.
            if (reason == 1) {
                userResult.code = 3
                userResult.isContinue = false
                isPass = true
            }
        }
        // The ban check runs last, so code 2 overrides any code set above, even for a VIP user.
        if (UserDataStore.getUserConfig()?.isBan == 1) {
            userResult.code = 2
            userResult.isContinue = false
            isPass = true
        }

        // postDelayed on the root view runs on the main thread one second later, where
        // updateUserStatusView advances to step 3.
        mVB.root.postDelayed({
            updateUserStatusView(this, userResult)
        }, 1000L)
    }

    /**
     * Starts an endless linear 0–360° spin, one turn per duration (6000 ms by default). It records
     * the animator in curAnimation, so only the most recently started spin can be cancelled
     * through that field.
     */
    private fun initAnim(target: View, duration: Long = 6000): ObjectAnimator {
        target.prepare()
        return ObjectAnimator.ofFloat(
            target,
            View.ROTATION,
            0F, 360F
        ).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
            curAnimation = this
        }
    }

    /**
     * Holds an empty animator until the first initAnim call, so cancel() is always callable.
     */
    var curAnimation: ObjectAnimator = ObjectAnimator()

    /**
     * When result.isContinue is true, it starts a 1200 ms spin on iv. Otherwise it finishes the
     * scan and, one second later, shows the outcome for curState through runNextStepResult.
     */
    fun nextStep(
        result: DetectionResult,
        iv: ImageView,
        curState: Int
    ) {
        ThreadUtils.runOnUiThread {
            if (result.isContinue) {
                iv.prepare()
                initAnim(iv, 1200L)
            } else {
                scanFinishState()
                mVB.root.postDelayed({
                    runNextStepResult(curState, this, result)
                }, 1000L)
            }
        }
    }

    /**
     * VIP users see the ok icon only for codes 12 and 10. Non-VIP users also accept 9, so 11 or
     * any other code shows the error icon.
     */
    fun setNodeResultStatus(result: DetectionResult) {
        ThreadUtils.runOnUiThread {
            scanFinishState()

            // This cancels the last animator started by initAnim, then resets rotation so the
            // static icon is not left tilted.
            curAnimation?.cancel()
            mVB.ivNodeStatus.rotation = 0F
            mVB.ivNodeStatus.prepare()
            if (AppViewModelHolder.appViewModel.isVip.value == true) {
                if (result.code == BASIC_OK_VIP_OK || result.code == BASIC_NOTOK_VIP_OK) {
                    mVB.ivNodeStatus.setImageResource(R.drawable.ic_net_ok)
                } else {
                    mVB.ivNodeStatus.setImageResource(R.drawable.ic_net_error)
                }
            } else {
                if (result.code == BASIC_OK_VIP_OK || result.code == BASIC_NOTOK_VIP_OK || result.code == BASIC_OK_VIP_NOTOK) {
                    mVB.ivNodeStatus.setImageResource(R.drawable.ic_net_ok)
                } else {
                    mVB.ivNodeStatus.setImageResource(R.drawable.ic_net_error)
                }
            }
        }
    }

    /**
     * The label shows 100% while the progress bar itself keeps its current value.
     */
    private fun scanFinishState() {
        isDone = true
        scanAnimator.cancel()
        mVB.tvLoading.text = getString(R.string.net_check_finish)
        mVB.tvProgress.text = "100%"
    }

    /**
     * Posts applyNetStateIcon to the UI thread, so it can be called from any thread.
     */
    fun setNetState(result: DetectionResult, iv: ImageView) {
        ThreadUtils.runOnUiThread {
            applyNetStateIcon(this, iv, result)
        }
    }

    /**
     * Marks a result as stopped with code 10, the same code that shows ok in setNodeResultStatus
     * for both VIP and non-VIP users.
     */
    private fun testFail(result: DetectionResult) {
        result.code = BASIC_NOTOK_VIP_OK
        result.isContinue = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The VIP prefix is fixed here from isVip at creation. Later VIP changes do not alter
        // connectStatus.
        val userId = if (AppViewModelHolder.appViewModel.isVip.value == true) {
            "P_"
        } else {
            "B_"
        }
        connectStatus = userId
        type = intent.getIntExtra("supportType", 0)

        reason = intent.getIntExtra("reason", 0)

        // scanAnimator must be assigned before scan() starts. The second initAnim call leaves
        // curAnimation on ivNetStatus's spin.
        scanAnimator = initAnim(mVB.ivScan)
        initAnim(mVB.ivNetStatus, 2000L)
        mVB.headerLayout.tvTitle.text = getString(R.string.net_validate_title)
        mVB.headerLayout.ivNav.setOnClickListener { this@NetDetectedActivity.finish() }
        scan()

        ReportManager.logEvent("diagnostic_page", JsonHelper().apply {
            putValue(reason, "reason")
            putValue(type, "type")
        }.toString(), false)
    }

    /**
     * This no-argument overload is separate from Activity.setResult(int, Intent), which
     * finishWithReport calls.
     */
    fun setResult() {
        val report = if (reason == 0) "Can't connect to VPN" else "Slow Speed"

        var params = JsonHelper().apply {
            putValue(connectStatus, "result")
        }.toString()

        ReportManager.logEvent("diagnostic_result", params, false)

        // Both the status string and the current time are stored, so the latest diagnosis and when
        // it ran are kept together.
        UserDataStore.appStore.record("net_detect", "$connectStatus")
        UserDataStore.appStore.putLong(System.currentTimeMillis(), "net_detect_time")
        mVB.root.postDelayed({
            finishWithReport(report, this)
        }, 1000L)
    }

    companion object {
        /**
         * Returns RESULT_OK with the report text under "report", then closes the screen.
         */
        private fun finishWithReport(report: String, thiz: NetDetectedActivity) {
            val intent = Intent().apply {
                putExtra("report", report)
            }
            thiz.setResult(Activity.RESULT_OK, intent)
            thiz.finish()
        }

        private fun runNextStepResult(
            curStep: Int,
            thiz: NetDetectedActivity,
            it: DetectionResult
        ) {
            // Any other step, or a step-3 code other than 1, 2 or 3, appends nothing and shows
            // nothing.
            when (curStep) {
                1 -> {
                    thiz.connectStatus += "F_N_N_N"
                    CustomDialog.CustomDialogHelper.showSingleConfirm(
                        thiz,
                        R.drawable.ic_net_unable,
                        thiz.getString(R.string.net_error),
                        DoNothingActionD,
                        "OK"
                    )
                }

                2 -> {
                    thiz.connectStatus += "T_F_N_N"
                    thiz.setResult()
                }

                3 -> {
                    when (it.code) {
                        1L -> {
                            thiz.connectStatus += "T_T_FD_N"
                            val dialog = CommonDialog(thiz)
                            dialog.show()
                            dialog.setTipText(
                                (thiz.getString(R.string.no_time) + "\n" + thiz.getString(R.string.ad_tips_2))
                            )
                            dialog.setCanceledOnTouchOutside(false)
                            // Watching an ad keeps this screen open so the launcher callback can
                            // show the added minutes.
                            dialog.setYesButton(thiz.getString(R.string.watch_ad), {
                                ReportManager.logEvent(
                                    "diagnostic_result_time_ad",
                                    JSONObject().toString(),
                                    false
                                )
                                val intent = Intent(thiz, WatchAdActivity::class.java)
                                thiz.mAddTimeSuccessResultLauncher.launch(intent)
                            })
                            // Choosing premium opens PremiumActivity and closes this screen
                            // without setting a result.
                            dialog.setNoButton(thiz.getString(R.string.get_premium), {
                                ReportManager.logEvent(
                                    "diagnostic_result_time_sub",
                                    JSONObject().toString(),
                                    false
                                )
                                val intent = Intent(thiz, PremiumActivity::class.java)
                                thiz.startActivity(intent)
                                thiz.finish()
                            })
                        }

                        2L -> {
                            thiz.connectStatus += "T_T_FA_N"
                            val dialog = CommonDialog(thiz)
                            dialog.show()
                            dialog.setTipText(thiz.getString(R.string.ban_tips2))
                            dialog.setCanceledOnTouchOutside(false)
                            dialog.setSingleOkButton()
                        }

                        3L -> {
                            thiz.connectStatus += "T_T_FS_N"
                            CustomDialog.CustomDialogHelper.showSingleConfirm(
                                thiz,
                                R.drawable.ic_speed_limit,
                                "Free servers have a bandwidth limit",
                                {
                                    ReportManager.logEvent(
                                        "diagnostic_result_limit_sub",
                                        JSONObject().toString(),
                                        false
                                    )
                                    val intent = Intent(thiz, PremiumActivity::class.java)
                                    thiz.startActivity(intent)
                                    thiz.finish()
                                },
                                thiz.getString(R.string.get_fast_speed)
                            )
                        }
                    }
                }
            }
        }

        private fun applyNetStateIcon(
            thiz: NetDetectedActivity,
            view: ImageView,
            config: DetectionResult
        ) {
            // The icon depends only on code 0 versus anything else, unlike the 9–12 codes checked
            // in setNodeResultStatus.
            thiz.curAnimation?.cancel()
            view.rotation = 0F
            if (config.code == 0.toLong()) {
                view.setImageResource(R.drawable.ic_net_ok)
            } else {
                view.setImageResource(R.drawable.ic_net_error)
            }
        }

        /**
         * Advances to the user stage by raising the progress cap to 100 and jumping the bar to 60.
         * It then shows the user icon and either spins the node icon or ends at step 3.
         */
        @JvmStatic
        fun updateUserStatusView(thiz: NetDetectedActivity, user: DetectionResult) {
            thiz.stage = 3
            thiz.mVB.progressBar.progress = thiz.progressArr[2]
            thiz.setNetState(user, thiz.mVB.ivUserStatus)

            thiz.nextStep(user, thiz.mVB.ivNodeStatus, 3)
        }
    }
}
