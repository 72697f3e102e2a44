/*
 * Drives the home tab from the shared app view model: each VPN state sets the connect button, and
 * a fresh connection plays a sound, starts a free user's trial countdown and opens the success
 * screen. Connect requests come from the button or the node picker's result and go through
 * connect(), which remembers the config. A config picked during a switch waits in pendingConfig
 * until the state falls to 1. Three CountDownTimers (VIP rights, discount, trial) update the views
 * each second and are cancelled when the view is torn down, while dialog buttons take small
 * function objects that log a report event before acting.
 */
package com.free.vpn.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.media.SoundPool
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import app.calendar.CalendarUtils
import com.blankj.utilcode.util.TimeUtils
import com.free.vpn.AppViewModelHolder
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseFragment
import com.free.vpn.databinding.DialogTrialLimitBinding
import com.free.vpn.databinding.MainContentV2Binding
import com.free.vpn.model.Node
import com.free.vpn.ui.home.ConnectSuccessActivity
import com.free.vpn.ui.home.HomeV2Activity
import com.free.vpn.ui.home.viewmodel.HomeViewModel
import com.free.vpn.ui.node.SwitchNodeActivity
import com.free.vpn.ui.premium.PremiumActivity
import com.free.vpn.ui.store.StoreActivity
import dialogs.TrialLimitDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dialogs.CommonDialog
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineScope
import report.ReportManager
import ui.hide
import app.util.JsonHelper
import app.util.UserDataStore
import app.util.DeviceInfoUtils
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

/**
 * The Home tab: the current node card, the member state with its countdowns (trial, VIP expiry,
 * discount) and the spinning earth. Connecting is started from the node card by the connect flow.
 */
class HomeFragment : BaseFragment<HomeViewModel, MainContentV2Binding>() {

    /**
     * Twelve earth frames, shown in turn by LoadingEarthFrame; at one frame per 100 ms the earth
     * makes a full turn about every 1.2 s.
     */
    val earthArr = intArrayOf(
        R.drawable.earth_1, R.drawable.earth_2, R.drawable.earth_3, R.drawable.earth_4,
        R.drawable.earth_5, R.drawable.earth_6, R.drawable.earth_7, R.drawable.earth_8,
        R.drawable.earth_9, R.drawable.earth_10, R.drawable.earth_11, R.drawable.earth_12,
    )

    /**
     * Count of earth frames shown so far; it is taken modulo earthArr.size to pick a frame, so a
     * count of 13 shows earth_2.
     */
    var index = 0

    /** True while the trial countdown runs. */
    @JvmField var isCounting = false

    /** The open trial-limit dialog, whose digits the trial countdown keeps current. */
    var timeDialog: TrialLimitDialog? = null

    /**
     * Runs until the VIP expiry time and then rechecks the user's rights; each setMemberState call
     * replaces it.
     */
    private var rightsTimer: CountDownTimer? = null

    /**
     * Counts down to the stored discount's end; it is cancelled before each restart so only one
     * runs.
     */
    private var discountTimer: CountDownTimer? = null

    /**
     * A free user's remaining connected time; it starts on each fresh connection and is cancelled
     * when the connection drops.
     */
    private var trialTimer: CountDownTimer? = null

    /** The node config last connected; the connect button connects it again. */
    private var lastConfig: String? = null

    /** A config picked while the old connection was being dropped: connected once it is down. */
    private var pendingConfig: String? = null

    /**
     * The VPN state last drawn on the button; comparing against it makes the connect and drop
     * effects fire once per change. It starts at 1, so a first state of 3 counts as a fresh
     * connection.
     */
    private var shownState = 1

    /**
     * Built on first use, which is the sound load in initView.
     */
    private val soundPool by lazy { SoundPoolFactory() }

    /**
     * Sound ID returned by SoundPool.load and passed to play on each fresh connection.
     */
    private var connectSound = 0

    /** The node picker's answer: its `data` config is connected (after the old connection is down when it switched). */
    private val switchNodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data?.getStringExtra("data")
        // A cancelled picker, or a missing or empty config, is ignored.
        if (it.resultCode == Activity.RESULT_OK && !data.isNullOrEmpty()) {
            if (it.data!!.getBooleanExtra("isSwitch", false)) pendingConfig = data else connect(data)
        }
    }

    override fun initViewBind(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        MainContentV2Binding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment only raises the shared openDrawer flag; whoever observes it opens the
        // drawer.
        mVB.ivNav.setOnClickListener { AppViewModelHolder.appViewModel.openDrawer.value = true }
        mVB.ivDiscount.setOnClickListener { OpenH5Callback(it) }
        mVB.ivGift.setOnClickListener {
            // The dialog is kept in timeDialog so the running trial countdown can write its
            // minutes and seconds into it.
            timeDialog = TrialLimitDialog(requireContext(), TrialLimitLayoutInflater).also { it.show() }
        }
        mVB.root.post(androidx.room.o(3, this))
        // The store of time, with the time left today that the user's rights give.
        mVB.ivStore.setOnClickListener {
            val rights = UserDataStore.getUserRights()
            // Rights are counted in minutes: 60 allowed and 45 used gives 15 × 60 000 = 900 000 ms
            // for the store's text, and no rights gives 0.
            val left = if (rights == null) 0L else (rights.maxTimeDay - rights.useTimeDay) * 60 * 1000L
            startActivity(Intent(requireContext(), StoreActivity::class.java)
                .putExtra("goods_type", 1).putExtra("content", CalendarUtils.formatDuration(left)))
        }
        mVB.cLcurrentNode.setOnClickListener {
            switchNodeLauncher.launch(Intent(requireContext(), SwitchNodeActivity::class.java))
        }
        mVB.tvConnect.setOnClickListener {
            val config = lastConfig
            // When connected, the user is asked before the connection drops. If no config has been
            // connected yet, the node lists load and the picker opens. Otherwise the last config
            // connects again.
            when {
                AppViewModelHolder.appViewModel.isVpnConnected() -> showDisconnectPop()
                config == null -> InitAndConnectAction().invoke()
                else -> connect(config)
            }
        }
        // Loaded once per view with priority 1; it is played in showVpnState.
        connectSound = soundPool.load(requireContext(), R.raw.connect, 1)
    }

    private fun connect(config: String) {
        // Stored before the request so the connect button can later reconnect the same config.
        lastConfig = config
        AppViewModelHolder.appViewModel.connectVpn(requireContext(), config)
    }

    /** Asks before the connection is dropped; declining is logged by DisconnectPopAction. */
    private fun showDisconnectPop() {
        val dialog = CommonDialog(requireActivity())
        dialog.show()
        dialog.setTipText(getString(R.string.disconnect_tips))
        // Only the yes button drops the connection; the resulting state change reaches
        // showVpnState through the vpnState observer.
        dialog.setYesButton(getString(R.string.disconnect)) { AppViewModelHolder.appViewModel.disConnectVPN() }
        dialog.setNoButton(null, DisconnectPopAction)
    }

    /**
     * The service's state on the connect button. Once connected: the connect sound, a free user's
     * time counting down, and the connection report; once down, a config picked meanwhile connects.
     */
    private fun showVpnState(state: Int) {
        mVB.tvConnect.setText(if (state == 3) R.string.disconnect else R.string.connect)
        // Only the change into state 3 counts, so repeated 3s do not restart the sound, the timer
        // or the success screen.
        if (state == 3 && shownState != 3) {
            soundPool.play(connectSound, 1f, 1f, 0, 0, 1f)
            if (AppViewModelHolder.appViewModel.isVip.value != true) {
                // Reward and used times are in seconds: 600 granted and 120 used leaves 480 s,
                // which becomes a 480 000 ms countdown.
                val left = UserDataStore.getRewardTime() - UserDataStore.getUseTime()
                // Any earlier trial timer is cancelled so two never tick together.
                trialTimer?.cancel()
                trialTimer = TrialCountDownTimer(TimeUnit.SECONDS.toMillis(left.toLong())).also { it.start() }
            }
            onConnectSuccessLaunch(this)
        } else if (state != 3 && shownState == 3) {
            // Leaving state 3 stops the trial countdown and clears the counting flag.
            trialTimer?.cancel()
            setCounting(false)
        }
        // Updated only after both comparisons, because they need the previous value.
        shownState = state
        val config = pendingConfig
        if (state == 1 && config != null) {
            // Cleared before connecting so a later state of 1 cannot connect the same config a
            // second time.
            pendingConfig = null
            connect(config)
        }
    }

    override fun createObserver() {
        // Observers are bound to the view's lifecycle, so they stop at onDestroyView and are
        // registered again with a new view.
        AppViewModelHolder.appViewModel.userNode.observe(viewLifecycleOwner, FunctionObserver<Node?> { showNode(it) })
        AppViewModelHolder.appViewModel.isVip.observe(viewLifecycleOwner, FunctionObserver<Boolean> { setMemberState() })
        AppViewModelHolder.appViewModel.vpnState.observe(viewLifecycleOwner, FunctionObserver<Int> { showVpnState(it) })
        // A free user out of time is stopped (connecting, or by the rights check) with the trial-end dialog.
        AppViewModelHolder.appViewModel.outOfRange.observe(viewLifecycleOwner, FunctionObserver<String> {
            if (it == "time_connect" || it == "time") {
                // Reset first because LiveData hands its current value to each new observer, so a
                // kept "time" would reopen the dialog when the view is recreated.
                AppViewModelHolder.appViewModel.outOfRange.value = ""
                showTrialEndDialog()
            }
        })
    }

    /** Reads the stored server config into the node lists and shows the current node. */
    override fun initData() {
        // Skipped when no config is stored; the node lists then stay as they were.
        UserDataStore.getUserConfig()?.config?.let { AppViewModelHolder.appViewModel.initServerMap(it) }
        showNode(AppViewModelHolder.appViewModel.userNode.value)
        setMemberState()
    }

    private fun showNode(selected: Node?) {
        // Fallback order: the chosen node, then the first normal node, then the first fast node.
        val node = selected ?: UserDataStore.getNormalNodes().firstOrNull() ?: UserDataStore.getFastNodes().firstOrNull()
        // Nothing is drawn when there is no node at all or before the view exists.
        if (node != null && view != null) {
            androidx.profileinstaller.g_2(1, this, node).run()
        }
    }

    /** A newer version in the stored config asks to update; declining a forced one closes the app. */
    private fun checkUpdate() {
        val updateInfo = UserDataStore.getUserConfig()?.config?.updateInfo ?: return
        // Continues only for a version code above the installed one, so 42 against an installed 41
        // prompts and 41 does not.
        if (updateInfo.versionCode <= DeviceInfoUtils.getVersionCode(requireContext())) return
        // One report object is shared by the buttons; each one adds isUpdate as 1 or 0 before
        // logging "update".
        val content = JsonHelper()
        content.putValue(updateInfo.versionCode, "versionCode")
        val dialog = CommonDialog(requireActivity())
        dialog.show()
        // An empty prompt falls back to the built-in update text.
        dialog.setTipText(updateInfo.promptMsg.ifEmpty { getString(R.string.update_hint) })
        dialog.setYesButton(null, UpdateOpenAction(content))
        // A forced update (1) makes the dialog uncancellable, and declining it closes the
        // activity; any other value only logs the refusal.
        if (updateInfo.forceUpdate == 1) {
            dialog.setCancelable(false)
            dialog.setNoButton(null, UpdateDialogAction(content, dialog))
        } else {
            dialog.setNoButton(null, UpdateLogAction(content))
        }
    }

    /** Marks the node's area beside the node card: the location pin shows when the node has one. */
    fun setAreaMap(area: String) {
        mVB.ivLocation.visibility = if (area.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A VIP's rights are checked again when the VIP time runs out; a free user sees the discount
     * offer instead.
     */
    fun setMemberState() {
        // Cancelled first so repeated isVip changes never leave two rights timers running.
        rightsTimer?.cancel()
        val userInfo = UserDataStore.getUserConfig()?.config?.userInfo
        if (AppViewModelHolder.appViewModel.isVip.value == true && userInfo != null) {
            // Milliseconds until expiry; an expiry already past starts no timer.
            val left = userInfo.vipExpireTime - System.currentTimeMillis()
            if (left > 0) rightsTimer = UserRightsTimer(left).also { it.start() }
            mVB.tvTimer.hide()
            mVB.ivDiscount.hide()
        } else {
            // Free users, and VIPs with no stored user info, get the discount countdown.
            setDiscountTimer()
        }
    }

    /** Counts down the stored discount until its end time; with none, the offer stays hidden. */
    fun setDiscountTimer() {
        discountTimer?.cancel()
        val discount = UserDataStore.getDiscount()
        // An end time 90 s ahead gives 90 000 ms and one tick per second. No discount, or an end
        // already past, gives 0 or less and hides the offer.
        val left = if (discount == null) 0 else discount.endTime - System.currentTimeMillis()
        if (left <= 0) {
            mVB.tvTimer.hide()
            mVB.ivDiscount.hide()
            return
        }
        mVB.tvTimer.visibility = View.VISIBLE
        mVB.ivDiscount.visibility = View.VISIBLE
        discountTimer = DiscountCountDownTimer(left).also { it.start() }
    }

    fun setCounting(counting: Boolean) {
        // The trial timer and showVpnState set the public isCounting field through this method.
        isCounting = counting
    }

    /** Logs where the user came from and opens the main screen's VIP tab (or the premium screen). */
    fun goPremium(source: String) {
        val content = JsonHelper()
        content.putValue(source, "source")
        // Logged before navigating, with a source such as "subscribe" or "proxy".
        ReportManager.logEvent("show_premium", content.json.toString(), false)
        // Inside HomeV2Activity the VIP tab is selected in place; under any other host the premium
        // screen opens.
        val home = activity as? HomeV2Activity
        if (home != null) home.showTab(HomeV2Activity.TAB_VIP)
        else startActivity(Intent(requireActivity(), PremiumActivity::class.java))
    }

    /** The trial is over: the user may get premium (logged as accepted) or close (declined). */
    fun showTrialEndDialog() {
        // The trial-limit dialog is closed first so the two dialogs don't stack.
        timeDialog?.dismiss()
        // Shared by both buttons; each one adds isOk before logging "get_premium_pop".
        val content = JsonHelper()
        val dialog = CommonDialog(requireActivity())
        dialog.show()
        dialog.setTipText(getString(R.string.no_time_title))
        dialog.setYesButton(getString(R.string.get_premium), PremiumOkAction(content))
        dialog.setNoButton(null, PremiumLogAction(content))
    }

    override fun onDestroyView() {
        // The trial and discount timers write to mVB in their callbacks and the rights timer can
        // disconnect, so all three stop with the view.
        rightsTimer?.cancel()
        discountTimer?.cancel()
        trialTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        /** Runs once the view is laid out: asks for a pending update and spins the earth while the tab lives. */
        @JvmStatic
        fun onViewReady(fragment: HomeFragment) {
            fragment.checkUpdate()
            // Runs in the view's lifecycle scope, so this endless loop is cancelled when the view
            // is destroyed; each pass draws one frame and waits 100 ms.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                while (true) {
                    fragment.LoadingEarthFrame().invoke(this)
                    delay(100)
                }
            }
        }

        @JvmStatic
        fun onSubscribeFlow(fragment: HomeFragment) {
            // Opens premium with "subscribe" as the logged source.
            fragment.goPremium("subscribe")
        }

        @JvmStatic
        fun onConnectSuccessLaunch(fragment: HomeFragment) {
            // Opened from showVpnState on each fresh connection.
            fragment.startActivity(Intent(fragment.requireActivity(), ConnectSuccessActivity::class.java))
        }
    }

    /**
     * Used when no config has been connected yet. It loads the node data, then taps the node card
     * so the picker opens, and the picked config connects through switchNodeLauncher.
     */
    private inner class InitAndConnectAction : () -> Unit {
        override fun invoke() {
            initData()
            mVB.cLcurrentNode.performClick()
        }
    }

    /**
     * Accepts a value and does nothing; LongCallback, IntegerCallback and BooleanCallback do the
     * same for their types.
     */
    private object DoubleCallback : (Double) -> Unit {
        override fun invoke(p1: Double) = Unit
    }

    private object LongCallback : (Long) -> Unit {
        override fun invoke(p1: Long) = Unit
    }

    private object IntegerCallback : (Int) -> Unit {
        override fun invoke(p1: Int) = Unit
    }

    private object BooleanCallback : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) = Unit
    }

    /**
     * Click handler for the discount icon; it raises openH5 with postValue, which applies the
     * change on the main thread.
     */
    private object OpenH5Callback : (View) -> Unit {
        override fun invoke(p1: View) {
            AppViewModelHolder.appViewModel.openH5.postValue(true)
        }
    }

    /**
     * Closes the given dialog, then finishes the host activity.
     */
    private inner class DismissAndExitAction(private val dialog: CommonDialog) : () -> Unit {
        override fun invoke() {
            dialog.dismiss()
            requireActivity().finish()
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Declining a forced update logs isUpdate 0, closes the dialog and finishes the activity.
     */
    private inner class UpdateDialogAction(
        private val content: JsonHelper,
        private val dialog: CommonDialog
    ) : () -> Unit {
        override fun invoke() {
            content.putValue(0, "isUpdate")
            ReportManager.logEvent("update", content.json.toString(), false)
            dialog.dismiss()
            requireActivity().finish()
        }
    }

    /**
     * Declining an optional update only logs isUpdate 0.
     */
    private class UpdateLogAction(private val content: JsonHelper) : () -> Unit {
        override fun invoke() {
            content.putValue(0, "isUpdate")
            ReportManager.logEvent("update", content.json.toString(), false)
        }
    }

    /**
     * Accepting logs isUpdate 1 before DeviceInfoUtils.updateApp is called.
     */
    private inner class UpdateOpenAction(private val content: JsonHelper) : () -> Unit {
        override fun invoke() {
            content.putValue(1, "isUpdate")
            ReportManager.logEvent("update", content.json.toString(), false)
            DeviceInfoUtils.updateApp(requireActivity())
        }
    }

    /**
     * Accepting the trial-end dialog logs isOk 1 and opens premium with source "proxy".
     */
    private inner class PremiumOkAction(private val content: JsonHelper) : () -> Unit {
        override fun invoke() {
            content.putValue(1, "isOk")
            ReportManager.logEvent("get_premium_pop", content.json.toString(), false)
            goPremium("proxy")
        }
    }

    /**
     * Closing the trial-end dialog only logs isOk 0.
     */
    private class PremiumLogAction(private val content: JsonHelper) : () -> Unit {
        override fun invoke() {
            content.putValue(0, "isOk")
            ReportManager.logEvent("get_premium_pop", content.json.toString(), false)
        }
    }

    /**
     * Builds a new report object on each call and logs click 0 under "disconnect_pop".
     */
    private object DisconnectPopAction : () -> Unit {
        override fun invoke() {
            val content = JsonHelper()
            content.putValue(0, "click")
            ReportManager.logEvent("disconnect_pop", content.toString(), false)
        }
        }

    /**
     * Runs setMemberState again, which resets the rights or discount timer.
     */
    private inner class MemberStateRefreshAction : () -> Unit {
        override fun invoke() {
            setMemberState()
        }
    }

    /**
     * Raises the shared openH5 flag like OpenH5Callback, but takes no view argument.
     */
    private object OpenH5Action : () -> Unit {
        override fun invoke() {
            AppViewModelHolder.appViewModel.openH5.postValue(true)
        }
    }

    // Shows the next earth frame and advances the frame index, returning the previous index
    inner class LoadingEarthFrame : suspend (CoroutineScope) -> Int {
        override suspend fun invoke(scope: CoroutineScope): Int {
            // Wraps by modulo: an index of 25 gives 25 % 12 = 1, which shows earth_2.
            mVB.ivEarth.setImageResource(earthArr[index % earthArr.size])
            return index++
        }
    }

    /**
     * Adapts a plain Kotlin function to a LiveData Observer.
     */
    private class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

        override fun onChanged(t: T) = function.invoke(t)

        /**
         * Two wrappers around the same function compare equal and, through hashCode, also hash
         * alike.
         */
        override fun equals(other: Any?) = other is Observer<*>
                && other is FunctionAdapter
                && function == other.getFunctionDelegate()

        override fun hashCode() = function.hashCode()

        override fun getFunctionDelegate(): Function<*> = function
    }

    /**
     * Inflates the trial-limit dialog's view binding from the inflater that TrialLimitDialog
     * supplies; TrialLimitDialogBinder and TrialLimitBindingInflater inflate it the same way.
     */
    private object TrialLimitLayoutInflater : (LayoutInflater) -> DialogTrialLimitBinding {
        override fun invoke(inflater: LayoutInflater) = DialogTrialLimitBinding.inflate(inflater)
    }

    private object TrialLimitDialogBinder : (LayoutInflater) -> DialogTrialLimitBinding {
        override fun invoke(inflater: LayoutInflater) = DialogTrialLimitBinding.inflate(inflater)
    }

    /**
     * Started with the milliseconds until VIP expiry and ticks once a second.
     */
    private class UserRightsTimer(millis: Long) :
        CountDownTimer(millis, TimeUnit.SECONDS.toMillis(1)) {
        override fun onTick(millisUntilFinished: Long) {
            CalendarUtils.formatDuration(millisUntilFinished)
        }

        override fun onFinish() {
            // When the time is up the rights are fetched again. A user no longer VIP (isVip 0) is
            // disconnected, and "time_connect" is posted, which the outOfRange observer turns into
            // the trial-end dialog.
            AppViewModelHolder.appViewModel.getUserRights {
                if (it.isVip == 0) {
                    AppViewModelHolder.appViewModel.disConnectVPN()//断开连接
                    AppViewModelHolder.appViewModel.outOfRange.postValue("time_connect")
                }
                }
            }
    }

    /**
     * Its argument is the countdown length in milliseconds, and it ticks each second.
     */
    private inner class TrialCountDownTimer(second: Long) :
        CountDownTimer(second, TimeUnit.SECONDS.toMillis(1)) {

        override fun onTick(millisUntilFinished: Long) {
            // Set on every tick so isCounting reads true while the countdown runs.
            setCounting(true)

            // One SimpleDateFormat per pattern is kept in a shared per-thread map; the
            // "mm:ss" formatter is built only on first use.
            val timeDateFormat = TimeUtils.getSafeDateFormat("mm:ss")
            val formatWebDate =
                TimeUtils.millis2String(millisUntilFinished, timeDateFormat)
            timeDialog?.let {
                // For 125 000 ms the "mm:ss" pattern gives "02:05", which is split into minute
                // "02" and second "05" for the dialog.
                val values = formatWebDate.split(":")
                // A result that does not split into exactly two parts leaves the dialog's digits
                // as they were.
                if (values.size == 2) {
                    (it.binding as DialogTrialLimitBinding?)?.minute?.text = values[0]
                    (it.binding as DialogTrialLimitBinding?)?.second?.text = values[1]
                }
            }
            // The same text appears on the home card, together with the gift icon.
            mVB.tvTrialTime.text = formatWebDate
            mVB.tvTrialTime.visibility = View.VISIBLE
            mVB.ivGift.visibility = View.VISIBLE
        }

        override fun onFinish() {
            // When the time is used up, the connection is dropped, the trial-end dialog opens, and
            // the trial text and gift icon are hidden.
            setCounting(false)
            AppViewModelHolder.appViewModel.disConnectVPN()//断开连接
            showTrialEndDialog()
            mVB.tvTrialTime.visibility = View.GONE
            mVB.ivGift.visibility = View.GONE
        }
    }

    private inner class DiscountCountDownTimer(second: Long) :
        CountDownTimer(second, TimeUnit.SECONDS.toMillis(1)) {

        override fun onTick(millisUntilFinished: Long) {
            // Redrawn each second with the time left until the discount's end.
            mVB.tvTimer.text = CalendarUtils.formatDuration(millisUntilFinished)
        }

        override fun onFinish() {
            mVB.tvTimer.hide()
            mVB.ivDiscount.hide()
            // Clearing the stored discount means the next setDiscountTimer call finds none and
            // keeps the offer hidden.
            UserDataStore.saveDiscount(null)
        }
    }

    /**
     * Builds a SoundPool with the builder's defaults for the lazy soundPool field; SoundPoolHolder
     * builds the same.
     */
    private object SoundPoolFactory : () -> SoundPool {
        override fun invoke() = SoundPool.Builder().build()
    }

    private object SoundPoolHolder : () -> SoundPool {
        override fun invoke() = SoundPool.Builder().build()
    }

    private object TrialLimitBindingInflater : (LayoutInflater) -> DialogTrialLimitBinding {
        override fun invoke(inflater: LayoutInflater) = DialogTrialLimitBinding.inflate(inflater)
    }
}
