/*
 * Runs the app's main screen, which swaps three fragments (home, premium and a web view) inside
 * one container and opens a side drawer that lists other screens. The tab to show comes from
 * button taps, from the launching or new intent, and from flags on the shared app view model; the
 * observers set each one-shot flag back to false right after acting on it. At start the screen
 * removes restored tabs, downloads the offline web pack, fetches the install referrer, loads the
 * discount and syncs store orders. The small classes below are callbacks handed to view models and
 * dialogs. The restore callbacks clear the loading, drop saved purchase info and re-fetch user
 * rights, which makes the home tab redraw its member state.
 */
package com.free.vpn.ui.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.firebee.secure.vpn.R
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityHomeV2Binding
import com.free.vpn.model.DiscountData
import com.free.vpn.ui.about.AboutUsActivity
import com.free.vpn.ui.contact.ContactUsActivity
import com.free.vpn.ui.home.adapter.MenuAdapter
import com.free.vpn.ui.home.fragment.HomeFragment
import com.free.vpn.ui.home.fragment.WebViewFragment
import com.free.vpn.ui.home.viewmodel.HomeViewModel
import com.free.vpn.ui.premium.PremiumActivity
import com.free.vpn.ui.premium.PremiumFragment
import com.free.vpn.ui.redeem.RedeemActivity
import com.free.vpn.ui.setting.SettingActivity
import com.free.vpn.ui.proxy.ProxyAppActivity
import com.free.vpn.ui.reward.FeedbackActivity
import com.free.vpn.ui.store.Store2Activity
import com.free.vpn.ui.user.AccountActivity
import com.free.vpn.ui.user.ShowLoginActivity
import app.util.SupportHelper
import dialogs.PayResultDialog
import menu.MenuItem
import com.free.vpn.model.UserRights
import com.google.android.material.textfield.TextInputLayout
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import app.util.ToastUtils
import app.util.UserDataStore
import dialogs.CommonDialog
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder
import dialogs.ReviewDialog
import referrer.ReferrerConnectionListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * The main screen: Home, VIP and GPT tabs over a drawer menu. Extra `index` picks the tab (2 opens
 * VIP, as SwitchNodeActivity asks; 1 opens GPT; anything else Home); extra `no_time` (from the
 * out-of-time notification) opens Home.
 */
class HomeV2Activity : BaseActivity<HomeViewModel, ActivityHomeV2Binding>() {

    /** Called by a tab that is left (back pressed, page closed): the screen goes back to Home. */
    interface ControlListener {
        fun onSwitch()
    }

    /**
     * Public because DiscountUpdateHandler, outside this class, reaches it to set the discount
     * timer.
     */
    val homeFragment = HomeFragment()

    /**
     * Like homeFragment, one instance lives as long as the activity. showTab only hides and shows
     * these fragments, so a tab keeps its state when the user switches away.
     */
    private val premiumFragment = PremiumFragment()

    private val gptFragment = WebViewFragment()

    /** A changed per-app list (RESULT_OK) reaches a running connection when it reconnects. */
    private val proxyAppLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs when ProxyAppActivity returns. A cancelled result or a disconnected VPN leaves the
        // connection alone, so only a confirmed change with a live tunnel triggers reconnectVPN.
        val vm = AppViewModelHolder.appViewModel
        if (it.resultCode == RESULT_OK && vm.isVpnConnected()) vm.reconnectVPN(this)
    }

    /**
     * Given to the VIP and GPT tabs as their mControl, so leaving either of them calls
     * showTab(TAB_HOME).
     */
    private val backToHome = object : ControlListener {
        override fun onSwitch() = showTab(TAB_HOME)
    }

    /**
     * Order matters here. Stale tabs are removed first, so the later showTab call adds the fresh
     * instances into an empty container. The tabs also get their mControl and arguments before
     * showTab can first add them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Tabs restored by a recreation are dropped; this screen adds its own below.
        supportFragmentManager.fragments.filter { it.id == R.id.fl_content }.forEach { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        premiumFragment.mControl = backToHome
        gptFragment.mControl = backToHome
        // With no stored config the URL falls back to an empty string. The arguments also carry
        // the tab index, TAB_GPT (1).
        val gptUrl = UserDataStore.getUserConfig()?.config?.chatGptConfig?.url ?: ""
        gptFragment.arguments = bundleOf("url" to gptUrl, "hideTopBar" to true, "index" to TAB_GPT)
        // The config's offline pack: its files answer the web pages' requests (WebViewFragment)
        mViewModel.downloadOfflineRes(UserDataStore.getUserConfig()?.config?.h5?.zipPath ?: "")
        mVB.drawerLayout.addDrawerListener(MenuDrawerListener())
        initMenu()
        mVB.btnHome.setOnClickListener { showTab(TAB_HOME) }
        mVB.btnVip.setOnClickListener { showTab(TAB_VIP) }
        mVB.btnGPT.setOnClickListener { showTab(TAB_GPT) }
        // An unknown index, such as 5, falls to the else branch in showTab and opens Home.
        showTab(intent.getIntExtra("index", TAB_HOME))
        // Runs in lifecycleScope, so the wait for the referrer is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch { InstallReferrerFetcher(this@HomeV2Activity).fetch() }
        LoadDiscountAction(this).invoke()
        // Each start syncs store orders with FetchUserRightsAction as the callback, which clears
        // saved purchase info and re-fetches rights without using them.
        AppViewModelHolder.appViewModel.syncGoogleOrderInfo(FetchUserRightsAction())
        App.handler.post(task.TaskRunnable(2, this))
    }

    override fun createObserver() {
        val vm = AppViewModelHolder.appViewModel
        // The one-shot flags are reset before acting because LiveData hands its latest value to
        // each new observer. A true that stayed set would reopen the drawer or tab after the
        // activity is recreated.
        vm.openDrawer.observe(this) {
            if (it) {
                vm.openDrawer.value = false
                mVB.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        vm.openH5.observe(this) {
            if (it) {
                vm.openH5.value = false
                showTab(TAB_GPT)
            }
        }
        vm.refreshDiscount.observe(this) {
            if (it) {
                vm.refreshDiscount.value = false
                LoadDiscountAction(this).invoke()
            }
        }
        // The isAdded check skips setMemberState while the home tab is not yet in the fragment
        // manager.
        vm.refreshHome.observe(this) { if (it && homeFragment.isAdded) homeFragment.setMemberState() }
        vm.showLoading.observe(this) { if (it) showLoading() else dismissLoading() }
        // A restore syncs the store's purchases; with no answer in time, the loading is cleared.
        vm.actionRestore.observe(this) {
            // isRestoring marks this sync as one the user asked for, so the restore dialog in
            // RestoreChecker appears only for it and not for the startup sync in initView.
            if (it) {
                vm.actionRestore.value = false
                vm.isRestoring = true
                vm.showLoading.value = true
                vm.syncGoogleOrderInfo(RestoreChecker(this))
                // RESTORE_TIMEOUT_MS is 30_000, so this task is posted to run 30 seconds after the
                // sync starts.
                App.handler.postDelayed(androidx.room.n_2(3, this), RESTORE_TIMEOUT_MS)
            }
        }
    }

    /**
     * Reached when the activity already exists and is brought back. setIntent makes later
     * getIntent calls see the new extras, and no_time wins over index, so an intent with both
     * opens Home.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showTab(if (intent.hasExtra("no_time")) TAB_HOME else intent.getIntExtra("index", TAB_HOME))
    }

    /**
     * items and screens are parallel lists indexed by the tapped position, so a new entry must go
     * into both at the same index. A null screen means the entry is handled by its label.
     */
    private fun initMenu() {
        val menu = mVB.includeDrawer
        val items = arrayListOf(
            MenuItem(R.drawable.ic_menu_item, getString(R.string.account)),
            MenuItem(R.drawable.ic_menu_item, getString(R.string.store)),
            MenuItem(R.drawable.ic_menu_item, getString(R.string.redeem_code)),
            MenuItem(R.drawable.ic_menu_item, getString(R.string.settings)),
            MenuItem(R.drawable.ic_menu_item, getString(R.string.select_proxy_apps)),
            MenuItem(R.drawable.ic_menu_item, getString(R.string.contact_us)),
            MenuItem(R.drawable.ic_menu_item, getString(R.string.feedback)),
            MenuItem(R.drawable.ic_menu_item, getString(R.string.restore)),
            MenuItem(R.drawable.ic_menu_item, getString(R.string.rate_the_app)),
            MenuItem(R.drawable.ic_menu_item, getString(R.string.about_us)),
        )
        // Positions 7 (restore) and 8 (rate the app) have no screen. Tapping 7 skips the first
        // three branches, matches the restore label and sets actionRestore; tapping 8 falls
        // through to the rate dialog.
        val screens = listOf(AccountActivity::class.java, Store2Activity::class.java, RedeemActivity::class.java,
            SettingActivity::class.java, ProxyAppActivity::class.java, ContactUsActivity::class.java,
            FeedbackActivity::class.java, null, null, AboutUsActivity::class.java)
        val adapter = MenuAdapter(items)
        adapter.setOnItemClickListener { _, _, position ->
            mVB.drawerLayout.closeDrawer(GravityCompat.START)
            val screen = screens[position]
            when {
                // Account and proxy apps are tested before the generic start: account may redirect
                // to log-in, and proxy apps needs the result launcher.
                screen == AccountActivity::class.java -> openAccount()
                screen == ProxyAppActivity::class.java -> proxyAppLauncher.launch(Intent(this, screen))
                screen != null -> startActivity(Intent(this, screen))
                items[position].name == getString(R.string.restore) -> AppViewModelHolder.appViewModel.actionRestore.value = true
                else -> ShowRateDialogAction(this).invoke()
            }
        }
        menu.rvMenu.layoutManager = LinearLayoutManager(this)
        menu.rvMenu.adapter = adapter
        // Shows the user code, or an empty label when no config is stored.
        menu.tvUID.text = UserDataStore.getUserConfig()?.userCode ?: ""
        menu.ivClose.setOnClickListener { mVB.drawerLayout.closeDrawer(GravityCompat.START) }
        menu.btnUpgrade.setOnClickListener { startActivity(Intent(this, PremiumActivity::class.java)) }
        menu.tvSignIn.setOnClickListener { openAccount() }
    }

    /** A guest (no e-mail) is offered the log-in; a logged-in user sees the account. */
    private fun openAccount() {
        // A null e-mail and an empty one both count as a guest.
        val screen = if (UserDataStore.getEmail().isNullOrEmpty()) ShowLoginActivity::class.java else AccountActivity::class.java
        startActivity(Intent(this, screen))
    }

    /** Shows one tab's fragment in fl_content and underlines its button. */
    fun showTab(tab: Int) {
        // For example, showTab(2) picks premiumFragment, hides home and GPT if they are added,
        // adds or shows premium, and underlines only lineVip.
        val target: Fragment = when (tab) {
            TAB_VIP -> premiumFragment
            TAB_GPT -> gptFragment
            else -> homeFragment
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Only fragments already added can be hidden, so tabs that were never opened are skipped.
        listOf(homeFragment, premiumFragment, gptFragment).forEach { if (it !== target && it.isAdded) transaction.hide(it) }
        if (target.isAdded) transaction.show(target) else transaction.add(R.id.fl_content, target)
        // commitNow applies the change at once, so the isAdded and view checks below already see
        // the new state.
        transaction.commitNow()
        // INVISIBLE rather than GONE keeps each underline's space in the layout.
        mVB.lineHome.visibility = if (target === homeFragment) View.VISIBLE else View.INVISIBLE
        mVB.lineVip.visibility = if (target === premiumFragment) View.VISIBLE else View.INVISIBLE
        mVB.lineGpt.visibility = if (target === gptFragment) View.VISIBLE else View.INVISIBLE
        // reloadAi runs only once the GPT tab has a view, so it is not called on a fragment whose
        // page has not been built.
        if (target === gptFragment && gptFragment.view != null) gptFragment.reloadAi()
    }

    /** Tells how to restore a Bazaar purchase and offers to open Bazaar. */
    fun showRestoreDialog() {
        // The dialog is shown before its text is styled. The yes button dismisses it and opens the
        // store app, and the no button gets NoOpAction.
        val dialog = CommonDialog(this)
        dialog.show()
        SpanTextStyler(dialog.binding.tvTips)
        dialog.setYesButton("Bazaar", OpenBazaarAction(dialog, this))
        dialog.setNoButton(null, NoOpAction)
    }

    /** Hands the pay app the user code, so its service can sync the purchase. */
    fun sendDataToService(data: String) {
        SupportHelper.sendUserCodeBroadcast(this, data)
    }

    fun showRateDialog() {
        // The Ref holds the dialog so that ThankFeedbackAction, built after it, can dismiss that
        // same dialog when ReviewDialog calls its callback.
        val ref = Ref.ObjectRef<ReviewDialog>()
        ref.element = ReviewDialog(this)
        ref.element.callback = ThankFeedbackAction(this, ref)
        ref.element.show()
    }

    fun getDiscount() {
        // DiscountUpdateHandler receives the result and sets the home tab's discount timer.
        mViewModel.getDiscount(DiscountUpdateHandler(this))
    }

    companion object {
        /**
         * These are the values read from the index extra; any other value means Home.
         */
        const val TAB_HOME = 0
        const val TAB_GPT = 1
        const val TAB_VIP = 2
        const val RESTORE_TIMEOUT_MS = 30_000L

        /**
         * JvmStatic exposes these bridges as static methods for Java callers. Both pay-service
         * bridges send the user code, or an empty string when no config is stored.
         */
        @JvmStatic
        fun startPayServiceNowBridge(activity: HomeV2Activity) {
            activity.sendDataToService(UserDataStore.getUserConfig()?.userCode ?: "")
        }

        @JvmStatic
        fun startPayServiceBridge(activity: HomeV2Activity) {
            activity.sendDataToService(UserDataStore.getUserConfig()?.userCode ?: "")
        }

        @JvmStatic
        fun showPayTipsBridge(activity: HomeV2Activity, type: PayResultDialog.PayResultType) {
            // The dialog is shown before showResult sets which result type it displays.
            val dialog = PayResultDialog(activity)
            dialog.show()
            dialog.showResult(type)
        }
    }
}

/**
 * Equality follows the wrapped function, so two wrappers around the same function instance compare
 * equal; hashCode matches to keep the equals contract.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}

/**
 * Passed to syncGoogleOrderInfo by the restore observer. It clears the loading and saved purchase
 * info, then shows the restore dialog only while isRestoring is set, clearing the flag so the
 * dialog appears once. Finally it fetches user rights, and RefreshHomeSetter flags refreshHome so
 * the home tab redraws its member state.
 */
class RestoreChecker(private val activity: HomeV2Activity) : () -> Unit {
    object RefreshHomeSetter : (UserRights) -> Unit {
        override fun invoke(rights: UserRights) {
            AppViewModelHolder.appViewModel.refreshHome.value = true
        }
    }

    override fun invoke() {
        AppViewModelHolder.appViewModel.showLoading.value = false
        UserDataStore.savePurchaseInfo(null)
        if (AppViewModelHolder.appViewModel.isRestoring) {
            AppViewModelHolder.appViewModel.isRestoring = false
            activity.showRestoreDialog()
        }
        AppViewModelHolder.appViewModel.getUserRights(RefreshHomeSetter)
    }
}

object HideLoadingAction : () -> Unit {
    override fun invoke() {
        AppViewModelHolder.appViewModel.showLoading.value = false
    }
}

/**
 * Toasts the thanks text and dismisses the review dialog held in the Ref.
 */
class ThankFeedbackAction(private val activity: HomeV2Activity, private val rateDialog: Ref.ObjectRef<ReviewDialog>) : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast(Toast.LENGTH_SHORT, activity.getString(R.string.thx_feedback))
        rateDialog.element.dismiss()
    }
}

/**
 * Takes the same steps as RestoreChecker, and also sends data to the pay service through the
 * activity before the isRestoring check.
 */
class SendDataAction(private val activity: HomeV2Activity, private val data: String) : () -> Unit {
    object RefreshHomeOnRights : (UserRights) -> Unit {
        override fun invoke(rights: UserRights) {
            AppViewModelHolder.appViewModel.refreshHome.value = true
        }
    }

    override fun invoke() {
        AppViewModelHolder.appViewModel.showLoading.value = false
        UserDataStore.savePurchaseInfo(null)
        activity.sendDataToService(data)
        if (AppViewModelHolder.appViewModel.isRestoring) {
            AppViewModelHolder.appViewModel.isRestoring = false
            activity.showRestoreDialog()
        }
        AppViewModelHolder.appViewModel.getUserRights(RefreshHomeOnRights)
    }
}

/**
 * Only afterTextChanged acts. Any edit turns off the layout's error, so an error shown for bad
 * input clears as soon as the user types.
 */
class ErrorClearWatcher(private val layout: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No operation
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No operation
    }

    override fun afterTextChanged(editable: Editable?) {
        layout.isErrorEnabled = false
    }
}

object HideLoadingAction2 : () -> Unit {
    override fun invoke() {
        AppViewModelHolder.appViewModel.showLoading.value = false
    }
}

/**
 * Behaves like ErrorClearWatcher.
 */
class ErrorClearWatcher2(private val layout: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No operation
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No operation
    }

    override fun afterTextChanged(editable: Editable?) {
        layout.isErrorEnabled = false
    }
}

object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // No operation
    }
}

/**
 * setBold applies only to the part just appended, so only the two names are bold. create() builds
 * the text and puts it into tv because the builder was made with it. START gravity aligns the
 * numbered steps to the leading edge.
 */
object SpanTextStyler : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        val span = SpanUtils.with(tv)
        span.append("Please follow the steps below to restore:\n\n")
        span.append("1. Run ")
        span.append("Bazaar\n").setBold()
        span.append("2. Go back to click ")
        span.append("Restore.").setBold()
        span.create()
        tv.gravity = Gravity.START
    }
}

/**
 * Only forwards to SimpleDrawerListener, so opening or closing the drawer adds no behaviour here.
 */
class MenuDrawerListener : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerClosed(view: View) {
        super.onDrawerClosed(view)
    }

    override fun onDrawerOpened(view: View) {
        super.onDrawerOpened(view)
    }
}

/**
 * The dialog is dismissed first in every case. getLaunchIntentForPackage gives null when the app
 * is not installed, and then nothing is started. NEW_TASK lets the store app start in its own
 * task.
 */
class OpenBazaarAction(private val dialog: CommonDialog, private val activity: HomeV2Activity) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        val launchIntent: Intent? = activity.packageManager.getLaunchIntentForPackage("com.farsitel.bazaar")
        if (launchIntent != null) {
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(launchIntent)
        }
    }
}

/**
 * Only sets the home tab's timer, and skips it while that fragment is detached or being removed.
 */
class DiscountUpdateHandler(private val activity: HomeV2Activity) : (DiscountData) -> Unit {
    override fun invoke(discount: DiscountData) {
        if (!activity.homeFragment.isDetached && !activity.homeFragment.isRemoving) {
            activity.homeFragment.setDiscountTimer()
        }
    }
}

object IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
    }
}

/**
 * fetch suspends on the deferred until ReferrerConnectionListener completes it. A null result
 * skips the upload; otherwise the install referrer string goes to uploadReferrer.
 */
class InstallReferrerFetcher(private val activity: HomeV2Activity) {
    suspend fun fetch() {
        // The listener completes the deferred with the referrer details once the connection is set up
        val deferred = CompletableDeferred<ReferrerDetails?>()
        // The client is built on the application context, so it holds no reference to the
        // activity.
        val referrerClient = InstallReferrerClient.newBuilder(activity.applicationContext).build()
        referrerClient.startConnection(ReferrerConnectionListener(deferred, referrerClient))
        val details = deferred.await()
        if (details != null) {
            val referrer = details.installReferrer
            val referrerClickTime = details.referrerClickTimestampSeconds
            val appInstallTime = details.installBeginTimestampSeconds
            val instantExperienceLaunched = details.googlePlayInstantParam
            AppViewModelHolder.appViewModel.uploadReferrer(referrer)
        }
    }
}

class ShowRateDialogAction(private val activity: HomeV2Activity) : () -> Unit {
    override fun invoke() {
        activity.showRateDialog()
    }
}

/**
 * Returns false whatever the stored config holds.
 */
object ReadUpdateInfoAction : () -> Boolean {
    override fun invoke(): Boolean {
        if (UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig()!!.config != null) {
            val updateInfo = UserDataStore.getUserConfig()!!.config!!.updateInfo
        }
        return false
    }
}

class LoadDiscountAction(private val activity: HomeV2Activity) : () -> Unit {
    override fun invoke() {
        activity.getDiscount()
    }
}

/**
 * Used as the startup sync callback: it clears saved purchase info and fetches rights with a
 * handler that ignores them.
 */
class FetchUserRightsAction : () -> Unit {
    object NoOpRightsHandler : (UserRights) -> Unit {
        override fun invoke(rights: UserRights) {
            // No operation
        }
    }

    override fun invoke() {
        UserDataStore.savePurchaseInfo(null)
        AppViewModelHolder.appViewModel.getUserRights(NoOpRightsHandler)
    }
}

object SyncErrorToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast(Toast.LENGTH_SHORT, "Sync order info error,please contact us")
    }
}

/**
 * Takes the same steps as FetchUserRightsAction.
 */
class FetchUserRightsAction2 : () -> Unit {
    object NoOpRightsHandler : (UserRights) -> Unit {
        override fun invoke(rights: UserRights) {
            // No operation
        }
    }

    override fun invoke() {
        UserDataStore.savePurchaseInfo(null)
        AppViewModelHolder.appViewModel.getUserRights(NoOpRightsHandler)
    }
}

object SyncErrorToast2 : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast(Toast.LENGTH_SHORT, "Sync order info error,please contact us")
    }
}
