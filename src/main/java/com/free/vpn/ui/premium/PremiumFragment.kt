/*
 * Runs the premium store screen. It loads subscription and one-time product lists through
 * MemberViewModel, merges them into one sorted two-column grid, and sends the selected item to
 * Google Play billing, an external pay app, or PaymentMethodActivity. Billing callbacks log
 * ReportManager events, post the purchase data through the app-wide view model, then refresh user
 * rights and redraw the premium/non-premium views. Shared fields link the steps: lock gates list
 * assembly, showPayDialog (from checkPayment) picks the payment route, and productId/type from the
 * arguments trigger one automatic purchase once the list is built. createObserver reacts to
 * payType, paySuccess, payFailure and fetchPayResult on the app view model, and resets each value
 * after handling it.
 */
package com.free.vpn.ui.premium

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.TextUtilsCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.billing.PayUtil
import app.billing.PurchaseListener
import pay.PayConstants
import dialogs.CommonDialog
import dialogs.PayResultDialog
import app.ui.ViewUtils
import app.util.DensityUtils
import app.util.JsonHelper
import app.util.PurchaseResultHandler
import app.util.SscsStore
import com.blankj.utilcode.util.BarUtils
import app.util.SupportHelper
import app.util.UserDataStore
import app.web.WebViewPool
import com.android.billingclient.api.Purchase
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.firebee.secure.vpn.R
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseFragment
import com.free.vpn.databinding.ActivityPremiumBinding
import com.free.vpn.model.GoogleInApp
import com.free.vpn.model.GoogleSubs
import com.free.vpn.model.ItemType
import com.free.vpn.model.StoreItemInfo
import com.free.vpn.ui.h5.H5Bridge
import com.free.vpn.ui.home.HomeV2Activity
import com.free.vpn.ui.redeem.RedeemActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.ryan.github.view.FastWebView
import report.ReportManager
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Can run as a standalone activity page (the is_activity argument) or as an embedded tab whose
 * back action goes through mControl.
 */
class PremiumFragment : BaseFragment<MemberViewModel, ActivityPremiumBinding>() {

    /**
     * Starts true and becomes false in setListData when the first subscription or first product
     * has payPlatform 2. Once false, it stays false for this instance and keeps the Restore link
     * visible for non-VIP users.
     */
    private var isGooglePay = true
    /**
     * Taken from WebViewPool the first time setBanner finds a position-4 banner. Later resumes
     * reuse the same view because of the isInitialized check.
     */
    private lateinit var webView: FastWebView
    /**
     * Picks the back behaviour (finish the activity, or switch through mControl) and whether the
     * nav icon is shown.
     */
    var isActivity: Boolean = false
    /**
     * Backing list shared with premiumItemAdapter. It is cleared and refilled in place, so the
     * adapter always holds the same instance.
     */
    private val premiumItems = ArrayList<StoreItemInfo>()
    @JvmField
    val premiumItemAdapter = PremiumItemAdapter(premiumItems)
    /**
     * Raw server lists kept apart until setListData turns them into StoreItemInfo entries.
     */
    var subList: MutableList<GoogleSubs> = ArrayList()
    var productList: MutableList<GoogleInApp> = ArrayList()
    // Counts the pending list requests (subs and in-app); the list is built once both have answered
    var lock = 2
    /**
     * Recomputed by checkPayment on every updateData. When true, a Get Premium tap opens
     * PaymentMethodActivity instead of paying directly.
     */
    var showPayDialog = false
    /**
     * Guards addWebView so the banner web view is inserted into the container only once, even if
     * progress reaches 100 again on a reload.
     */
    var hasAdd = false
    /**
     * Goes from 0 to 1 on the first complete page load and then stays there.
     */
    var attach = 0
    /**
     * Banner size in 750-wide design units, read from the discount config. Zero means addWebView
     * falls back to its defaults.
     */
    var webHeight = 0
    var webWidth = 0
    /**
     * Time the last list request was issued. updateData uses it to skip reloading within 10
     * seconds.
     */
    var requestTime = 0L
    var paymentMax = true

    /**
     * Product to preselect and buy automatically, taken from the arguments. It is never cleared,
     * so while it is non-empty updateData reloads on every resume.
     */
    var productId = ""
    /**
     * Item kind for the automatic purchase. -1 means none, and it is reset to -1 after the
     * automatic click so the purchase fires only once.
     */
    var type = -1

    /**
     * Registered at construction because the Activity Result API requires registration before the
     * fragment starts. It is shared by the external pay app launch and the banner's H5Bridge, and
     * every result goes to onPayResult.
     */
    private val payLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPayResult(it)
        }

    /**
     * Set by the host. Only used on back press when the fragment is not running as its own
     * activity.
     */
    var mControl: HomeV2Activity.ControlListener? = null

    /**
     * The toolbar margin and the redeem link are posted to the root view so they run once the view
     * is attached and measured.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mVB.root.post { adjustToolbarMargin() }
        // Comparing with true makes missing arguments count as false.
        isActivity = arguments?.getBoolean("is_activity", false) == true
        mVB.root.post { bindRedeemLink() }
        mVB.ivNav.visibility = when (isActivity) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
        // Registering with this fragment as lifecycle owner means the callback only intercepts
        // back presses while the fragment is started, and it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, mBackPressedCallback)
        initRecyclerView()
        setListener()

        // Read after the listeners are set. setListData consumes these values only when a list
        // load completes.
        arguments?.let {
            it.getString("productId")?.let { id -> productId = id }
            type = it.getInt("type", -1)
        }
    }

    /**
     * Lazy, so the callback object is built on its first use in initView.
     */
    val mBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isActivity) {
                    requireActivity().finish()
                } else {
                    mControl?.onSwitch()
                }
            }
        }
    }

    /**
     * Every resume rechecks the ban and refreshes rights and subscription state. Each refresh
     * callback redraws through freshPremiumState. Lists are reloaded only if updateData's throttle
     * allows, and the banner is set up again.
     */
    override fun onResume() {
        super.onResume()
        AppViewModelHolder.appViewModel.checkBan()
        mViewModel.refreshRightState {
            freshPremiumState()
        }

        mViewModel.refreshSubsState {
            freshPremiumState()
        }
        updateData()
        setBanner()
    }

    /**
     * Returns early when no rights are stored. The expiry time is formatted as "MMM d, yyyy" in
     * English, parsed back and formatted again, so the displayed text equals dateText.
     */
    private fun freshPremiumState() {
        val rights = UserDataStore.getUserRights() ?: return
        val dateText = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).format(Date(rights.vipExpiryTime))
        val date = try {
            SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).parse(dateText)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        mVB.includePremium.expireTime.text =
            String.format(
                getString(R.string.expire_date_format),
                SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).format(date)
            )
        // Premium requires both the flag and an expiry in the future. For example, isVip 1 with an
        // expiry one minute in the past draws the non-premium views.
        val isVip = rights.isVip == 1 && rights.vipExpiryTime > System.currentTimeMillis()
        setPremiumState(isVip)
        AppViewModelHolder.appViewModel.updateVipState(isVip)
        // Restore is visible only for non-VIP users whose list came from the non-Google platform
        // (isGooglePay false).
        ViewUtils.setVisible(mVB.tvRestore, !(isVip || isGooglePay))
        if (isVip){
            // Passes the remaining milliseconds. An expiry one hour ahead passes 3,600,000.
            AppViewModelHolder.appViewModel.autoNotifyVipStateAtTime(rights.vipExpiryTime - System.currentTimeMillis())
        }
    }

    private fun setListener() {
        // The 500 ms throttle stops rapid taps from starting several SupportHelper refreshes.
        ViewUtils.setThrottledClick(500L, mVB.tvRestore) {
            SupportHelper.refresh(requireContext())
            mVB.root.postDelayed({
            }, 500L)
        }
        mVB.tvTitle.setOnClickListener {
        }
        mVB.getPremium.setOnClickListener {
            onPremiumMenuClick(it)
        }
        mVB.ivNav.setOnClickListener {
            // Goes through the back dispatcher, so mBackPressedCallback decides between finishing
            // and switching tabs.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Does nothing without a selection. The !! reads assume a Subscribe item always carries sub
     * and any other item carries product.
     */
    private fun onPremiumMenuClick(view: View) {
        val it = premiumItemAdapter.selectedItem ?: return
        val payPlatform = if (it.type == ItemType.Subscribe) {
            it.sub!!.payPlatform
        } else {
            it.product!!.payPlatform
        }
        // Logged before routing, so it fires for every payment path.
        AppsFlyerLib.getInstance().logEvent(requireActivity(), "get_premium", emptyMap())
        // Order matters: a non-empty showPayDialog wins over the platform. Platform 2 goes to the
        // external pay app, and everything else goes to Google Play.
        when{
            showPayDialog -> payByH5Method(it, payPlatform)
            payPlatform == 2 -> {
                premiumItemAdapter.selectedItem?.let { spInfo -> payBazaar(spInfo) }
            }
            else -> payInGooglePlay()
        }
    }

    /**
     * Sends a label built as "unit price", plus the product id and description. The kind is 1 for
     * subscriptions and 2 for products, the same codes payByH5 uses.
     */
    private fun payByH5Method(item: StoreItemInfo, payPlatform: Int) {
        if (item.type == ItemType.Subscribe) {
            PaymentMethodActivity.startWithPrice(
                requireActivity(),
                "${item.sub!!.showUnit} ${item.sub!!.showPriceStr}",
                item.sub!!.productId,
                item.sub!!.desc,
                1,
                payPlatform
            )
        } else {
            PaymentMethodActivity.startWithPrice(
                requireActivity(),
                "${item.product!!.showUnit} ${item.product!!.showPriceStr}",
                item.product!!.productId,
                item.product!!.desc,
                2,
                payPlatform
            )
        }
    }

    /**
     * Replaces the items in place, notifies the adapter, then lets it reset its selection.
     */
    private fun refreshSubsList(items: List<StoreItemInfo>) {
        premiumItems.clear()
        premiumItems.addAll(items)
        premiumItemAdapter.notifyDataSetChanged()
        premiumItemAdapter.init()
    }

    private fun payInCrypto() {}

    /**
     * The premium and non-premium containers are mutually exclusive. The header and redeem link
     * appear only for non-premium users.
     */
    private fun setPremiumState(isPremium: Boolean) {
        mVB.containerNoPremium.visibility = if (isPremium) View.GONE else View.VISIBLE
        mVB.containerAlreadyPremium.visibility = if (isPremium) View.VISIBLE else View.GONE
        mVB.premiumHeader.visibility = if (isPremium) View.GONE else View.VISIBLE
        mVB.gotoRedeem.visibility = if (isPremium) View.GONE else View.VISIBLE
    }

    /**
     * After callBuy answers, it waits 1000 ms on the UI thread, then reads the adapter selection
     * as it is at that moment, not at the time of the tap.
     */
    private fun payInGooglePlay() {
        showLoading()
        AppViewModelHolder.appViewModel.callBuy {
            ThreadUtils.runOnUiThreadDelayed({
                dismissLoading()
                if (premiumItemAdapter.items.isNotEmpty()) {
                    when (premiumItemAdapter.selectedItem?.type ?: 0) {
                        ItemType.Product -> {
                            payProduct(
                                premiumItemAdapter.selectedItem?.product!!.productId,
                                premiumItemAdapter.selectedItem?.product!!.showPrice,
                                premiumItemAdapter.selectedItem?.product!!.desc
                            )
                        }
                        ItemType.Subscribe -> paySub(premiumItemAdapter.selectedItem?.sub!!)
                        else -> {}
                    }
                }
            }, 1000L)
        }
    }

    /**
     * One params object is shared by all callbacks of this purchase. Keys are added as events
     * happen, so a later event carries earlier keys as well.
     */
    private fun payProduct(productId: String, price: Float, desc: String) {
        val params = JsonHelper()
        params.putValue(productId, "product")
        PayUtil.launchPurchaseFlow(
            requireActivity(),
            productId,
            object : PurchaseListener {
                override fun onBillingError(code: Int) {
                    showPayTipsDialog(PayResultDialog.PayResultType.FAILURE)
                    params.putValue("fail", "result")
                    params.putValue(code, "errCode")
                    ReportManager.logEvent("pay_result", params.toString(), false)
                    ReportManager.logEvent("pay_fail", params.toString(), false)
                }

                // Each purchase is handed to PayUtil.consumePurchase with this same listener. The
                // result and success events are logged once per purchase, with orderId overwritten
                // each time.
                override fun onPurchased(purchases: List<Purchase>?) {
                    if(!purchases.isNullOrEmpty()){
                        purchases.forEach {
                            PayUtil.consumePurchase(it, this)
                            params.putValue("success", "result")
                            params.putValue(it.orderId, "orderId")
                            ReportManager.logEvent("pay_result", params.toString(), false)
                            ReportManager.logEvent("pay_success", params.toString(), false)
                        }
                    }
                }


                // Takes the purchase JSON and product type, adds device, user, country and user
                // code, and posts it as an in-app result. Only when the post succeeds does it show
                // the success dialog, log revenue and reload rights.
                override fun onProductError(purchaseData: String, productType: String) {
                    val userConfig = UserDataStore.getUserConfig()
                    // country stays "" unless a config with netstat is stored. userCode is "" when
                    // there is no user config.
                    var country: String? = ""
                    val userCode: String? = if (userConfig != null) {
                        userConfig.config?.let { country = it.netstat.country }
                        userConfig.userCode
                    } else {
                        ""
                    }
                    val resultParams = JsonHelper(purchaseData)
                    resultParams.putValue(SscsStore.getInstance().getModel().deviceId, "deviceId")
                    resultParams.putValue(SscsStore.getInstance().getModel().userId, "userId")
                    resultParams.putValue(productType, "productType")
                    resultParams.putValue(country, "country")
                    resultParams.putValue(userCode, "user_code")
                    // The same code is sent under both key spellings.
                    resultParams.putValue(userCode, "userCode")
                    AppViewModelHolder.appViewModel.postPayInAppResult(
                        resultParams.toJsonString(),
                        postSucceed = {
                            showPayTipsDialog(PayResultDialog.PayResultType.SUCCESS)
                            afLogEventInApp(productId, price, desc)
                            AppViewModelHolder.appViewModel.getUserRights {
                                // Rights are fetched again before redrawing, so the premium view
                                // reflects the server's new state.
                                AppViewModelHolder.appViewModel.refreshHome.postValue(true)
                                freshPremiumState()
                            }
                        },
                        postFailed = { showPayTipsDialog(PayResultDialog.PayResultType.FAILURE) }
                    )
                }

                override fun onUserCancelled() {
                    params.putValue("cancel", "result")
                    ReportManager.logEvent("pay_result", params.toString(), false)
                    ReportManager.logEvent("pay_cancel", params.toString(), false)
                }
            }
        )
    }

    /**
     * Unpacks the subscription so the flow receives its base product id and offer plan id.
     */
    private fun paySub(sub: GoogleSubs) {
        paySub(sub.productId, sub.planId, sub.showPrice, sub.desc)
    }

    /**
     * Mirrors payProduct, with three differences: it launches the subscription flow with planId,
     * acknowledges purchases instead of consuming them, and posts through postPaySubsResult, with
     * revenue taken from subscription details in afLogEvent.
     */
    private fun paySub(productId: String, planId: String, price: Float, desc: String) {
        val params = JsonHelper()
        params.putValue(productId, "product")
        PayUtil.launchSubscriptionFlow(
            requireActivity(),
            productId,
            planId,
            object : PurchaseListener {
                override fun onBillingError(code: Int) {
                    showPayTipsDialog(PayResultDialog.PayResultType.FAILURE)
                    params.putValue("fail", "result")
                    params.putValue(code, "errCode")
                    ReportManager.logEvent("pay_result", params.toString(), false)
                    ReportManager.logEvent("pay_fail", params.toString(), false)
                }

                override fun onPurchased(purchases: List<Purchase>?) {
                    if(!purchases.isNullOrEmpty()) {
                        purchases.forEach {
                            // Each purchase is acknowledged with this listener passed along.
                            // Events are logged per purchase, as in payProduct.
                            PayUtil.acknowledgePurchase(it, this)
                            params.putValue("success", "result")
                            params.putValue(it.orderId, "orderId")
                            ReportManager.logEvent("pay_result", params.toString(), false)
                            ReportManager.logEvent("pay_success", params.toString(), false)
                        }
                    }
                }


                override fun onProductError(purchaseData: String, productType: String) {
                    val userConfig = UserDataStore.getUserConfig()
                    var country: String? = ""
                    val userCode: String? = if (userConfig != null) {
                        userConfig.config?.let { country = it.netstat.country }
                        userConfig.userCode
                    } else {
                        ""
                    }
                    val resultParams = JsonHelper(purchaseData)
                    resultParams.putValue(SscsStore.getInstance().getModel().deviceId, "deviceId")
                    resultParams.putValue(SscsStore.getInstance().getModel().userId, "userId")
                    resultParams.putValue(productType, "productType")
                    resultParams.putValue(country, "country")
                    resultParams.putValue(userCode, "user_code")
                    resultParams.putValue(userCode, "userCode")
                    AppViewModelHolder.appViewModel.postPaySubsResult(
                        resultParams.toJsonString(),
                        postSucceed = {
                            showPayTipsDialog(PayResultDialog.PayResultType.SUCCESS)
                            afLogEvent(productId, price, desc)
                            AppViewModelHolder.appViewModel.getUserRights {
                                AppViewModelHolder.appViewModel.refreshHome.postValue(true)
                                freshPremiumState()
                            }
                        },
                        postFailed = { showPayTipsDialog(PayResultDialog.PayResultType.FAILURE) }
                    )
                }

                override fun onUserCancelled() {
                    params.putValue("cancel", "result")
                    ReportManager.logEvent("pay_result", params.toString(), false)
                    ReportManager.logEvent("pay_cancel", params.toString(), false)
                }
            }
        )
    }

    /**
     * The click listener does nothing, so selection is left to the adapter. The two-column grid
     * never scrolls vertically, so its height follows the parent layout.
     */
    private fun initRecyclerView() {
        premiumItemAdapter.listener = (object : PremiumItemAdapter.OnItemClickListener {
            override fun onItemClick(item: StoreItemInfo) {
            }
        })
        mVB.premiumList.adapter = premiumItemAdapter
        mVB.premiumList.layoutManager =
            object : GridLayoutManager(requireContext(), 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        // Posted so the decoration is added after the view is laid out.
        mVB.root.post { applyRecyclerDecoration() }
    }

    /**
     * Takes the locale from AppCompat's application locales, falling back to the system default.
     * RTL only flips the list's layout direction, and both branches add the same 20 dp spacing
     * decoration.
     */
    private fun applyRecyclerDecoration() {
        val localeList = AppCompatDelegate.getApplicationLocales()
        val locale = if (localeList.isEmpty) Locale.getDefault() else localeList[0]
        val isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
        val spacing = DensityUtils.dp2px(requireContext(), 20f).toInt()
        if (isRtl) {
            mVB.premiumList.layoutDirection = View.LAYOUT_DIRECTION_RTL
            mVB.premiumList.addItemDecoration(PremiumDecoration(spacing))
        } else {
            mVB.premiumList.addItemDecoration(PremiumDecoration(spacing))
        }
        mVB.premiumList.isNestedScrollingEnabled = false
    }

    /**
     * Pushes the toolbar below the status bar. The params must be ConstraintLayout ones, and they
     * are set back on the toolbar so the new margin is applied.
     */
    private fun adjustToolbarMargin() {
        val para = mVB.toolbar.layoutParams as ConstraintLayout.LayoutParams
        val statusHeight = BarUtils.getStatusBarHeight()
        para.topMargin = statusHeight
        mVB.toolbar.layoutParams = para
    }

    /**
     * Builds one TextView span. The first segment gets the #B4B1E1 colour, and the second becomes
     * a clickable #FEC110 span without underline. Both branches open RedeemActivity and log the
     * same event; RTL only differs in text direction. create() applies the result to gotoRedeem.
     */
    fun bindRedeemLink() {
        val localeList = AppCompatDelegate.getApplicationLocales()
        val locale = if (localeList.isEmpty) Locale.getDefault() else localeList[0]
        val isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
        if (isRtl) {
            mVB.gotoRedeem.textDirection = View.TEXT_DIRECTION_RTL
        }
        val redeemInfo = SpanUtils.with(mVB.gotoRedeem)
        redeemInfo.append(getString(R.string.have_redeem_code))
        redeemInfo.setForegroundColor(Color.parseColor("#B4B1E1"))
        redeemInfo.append(" " + getString(R.string.click_to_redeem))
        if (isRtl) {
            redeemInfo.setClickSpan(Color.parseColor("#FEC110"), false) {
                onRedeemClickAlt(it)
            }
        } else {
            redeemInfo.setClickSpan(Color.parseColor("#FEC110"), false) {
                onRedeemClick(it)
            }
        }
        redeemInfo.create()
    }

    private fun onRedeemClick(view: View) {
        ReportManager.logEvent("premium_redeem_code", JSONObject().toString(), false)
        startActivity(Intent(context, RedeemActivity::class.java))
    }

    private fun onRedeemClickAlt(view: View) {
        ReportManager.logEvent("premium_redeem_code", JSONObject().toString(), false)
        startActivity(Intent(context, RedeemActivity::class.java))
    }

    /**
     * The observers watch app-wide LiveData with this fragment as owner. Each handler writes -1 or
     * false back after acting, because LiveData redelivers its last value to a re-attached
     * observer and would otherwise repeat a payment or dialog.
     */
    override fun createObserver() {
        super.createObserver()
        AppViewModelHolder.appViewModel.payType.observe(this) {
            // The product chosen in PaymentMethodActivity becomes the selection that is paid for.
            if (it in 2..5) getItemByProductId(AppViewModelHolder.appViewModel.productId)?.let { item -> premiumItemAdapter.updateSelectItem(premiumItems.indexOf(item)) }
            // Codes 2 and 3 go through payByH5: 2 calls getCryptoPayment with product, plan and
            // kind, and 3 calls getPaymentMax without the plan. Code 4 uses the external pay app
            // and 5 uses Google Play. Any other value is ignored.
            when (it) {
                2, 3 -> {
                    payByH5 { productId, planId, itemType ->
                        if (it == 2) {
                            AppViewModelHolder.appViewModel.getCryptoPayment(productId, planId, itemType)
                        } else {
                            AppViewModelHolder.appViewModel.getPaymentMax(productId, itemType)
                        }
                    }
                    AppViewModelHolder.appViewModel.payType.value = -1
                }
                4 -> {
                    payBazaarByPayMethod()
                    AppViewModelHolder.appViewModel.payType.value = -1
                }
                5 -> {
                    payGoogleByPayMethod()
                    AppViewModelHolder.appViewModel.payType.value = -1
                }
            }

        }

        // The OK button starts getUserRightInterval, and the dialog cannot be closed by touching
        // outside it.
        AppViewModelHolder.appViewModel.paySuccess.observe(this) {
            if (it) {
                val mMaterialDialog = CommonDialog(requireContext())
                mMaterialDialog.show()
                mMaterialDialog.setTipText(getString(R.string.pay_done_tips))
                mMaterialDialog.setCanceledOnTouchOutside(false)
                mMaterialDialog.setSingleOkButton {
                    AppViewModelHolder.appViewModel.getUserRightInterval()
                }
                AppViewModelHolder.appViewModel.paySuccess.value = false
            }
        }

        AppViewModelHolder.appViewModel.payFailure.observe(this) {
            if (it) {
                showUnPayDialog()
                AppViewModelHolder.appViewModel.payFailure.value = false
            }

        }

        // Looks up the result for the order id stored on the app view model. Success shows the
        // result dialog; failure shows the contact dialog.
        AppViewModelHolder.appViewModel.fetchPayResult.observe(this) {
            if (it) {
                val orderId = AppViewModelHolder.appViewModel.orderId
                AppViewModelHolder.appViewModel.getPayResult(orderId, onSuccess = {
                    showPayTipsDialog(PayResultDialog.PayResultType.SUCCESS)
                }, onFailure = { showUnPayDialog() })
                AppViewModelHolder.appViewModel.fetchPayResult.value = false
            }
        }
    }

    /**
     * Returns without a selection. Subscriptions pass the plan id and kind 1; products pass an
     * empty plan and kind 2. The get_premium event uses the key subType or product to match.
     */
    private fun payByH5(pay: (String, String, Int) -> Unit) {
        val it = premiumItemAdapter.selectedItem ?: return
        val params = JsonHelper()
        if (it.type == ItemType.Subscribe) {
            pay(it.sub!!.productId, it.sub!!.planId, 1)
            params.putValue(it.sub!!.productId, "subType")
            ReportManager.logEvent("get_premium", params.toString(), false)
        } else {
            pay(it.product!!.productId, "", 2)
            params.putValue(it.product!!.productId, "product")
            ReportManager.logEvent("get_premium", params.toString(), false)
        }

    }

    /**
     * Posted to App.handler, so billing callbacks can call it from any thread and the dialog is
     * still built on the handler's thread.
     */
    private fun showPayTipsDialog(type: PayResultDialog.PayResultType) {
        App.handler.post {
            PayResultDialog(requireContext()).apply {
                show()
                showResult(type)
            }
        }
    }

    /**
     * Does nothing if the view model's product id is not in the list. payBazaar then launches
     * whatever the adapter has selected, which the payType observer has just set to this item.
     */
    private fun payBazaarByPayMethod() {
        val item = getItemByProductId(AppViewModelHolder.appViewModel.productId)
        item?.let {
            payBazaar(it)
        }
    }

    /**
     * Logs get_premium, then requires the pay app to be installed with at least the minimum
     * version. For example, with a minimum of 100 and version 99 installed, it shows the update
     * prompt and returns false. It returns true only when the pay app is fine but nothing is
     * selected.
     */
    private fun payBazaar(bazaar: StoreItemInfo): Boolean {
        val jsonData = JsonHelper()
        if (bazaar.type == ItemType.Subscribe) {
            jsonData.putValue(bazaar.sub!!.productId, "subType")
            ReportManager.logEvent("get_premium", jsonData.toString(), false)
        } else {
            jsonData.putValue(bazaar.product!!.productId, "product")
            ReportManager.logEvent("get_premium", jsonData.toString(), false)
        }
        if (mViewModel.hasPayInstall(requireActivity())) {
            val packageName = PayConstants.getPayAppPackageName()
            val versionName =
                requireContext().packageManager.getPackageInfo(packageName, 0).versionName
            var versionCode = 0L
            // longVersionCode exists only from API 28. Older devices use the int versionCode
            // widened to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = requireContext().packageManager.getPackageInfo(packageName, 0).longVersionCode
            } else {
                versionCode = requireContext().packageManager.getPackageInfo(packageName, 0).versionCode.toLong()
            }
            if (versionCode < PayConstants.getPayAppMinVersion()) {
                showInstall(getString(R.string.install_lastest))
                return false
            }
            val item = premiumItemAdapter.selectedItem
            item?.let { sbStoreItemInfo ->
                val jsonData = JsonHelper()
                jsonData.putValue("premium", "page")
                ReportManager.logEvent("open_pay", jsonData.toString(), false)
                when (sbStoreItemInfo.type) {
                    ItemType.Product -> {
                        SupportHelper.launchProductPage(
                            payLauncher, 2,
                            sbStoreItemInfo.product!!.productId, sbStoreItemInfo.product!!.desc
                        )
                    }
                    ItemType.Subscribe -> {
                        SupportHelper.launchProductPage(
                            payLauncher, 1,
                            sbStoreItemInfo.sub!!.productId, sbStoreItemInfo.sub!!.desc
                        )
                    }
                    else -> {}
                }
            } ?: return true
        } else {
            showInstall(getString(R.string.install_tips))
        }
        return false
    }

    /**
     * The Install button opens the download link and logs download_pay. Outside touches do not
     * close the dialog.
     */
    private fun showInstall(content: String) {
        ReportManager.logEvent("install_pay_pop", JSONObject().toString(), false)
        val mMaterialDialog = CommonDialog(requireContext())
        mMaterialDialog.show()
        mMaterialDialog.setTipText(content)
        mMaterialDialog.setCanceledOnTouchOutside(false)
        mMaterialDialog.setYesButton("Install") {
            goOutsideToDownload()
            ReportManager.logEvent("download_pay", JSONObject().toString(), false)
        }
    }

    private fun goOutsideToDownload() {
        // Falls back to "" when no link is configured. Failures from parsing or from having no
        // activity to open the link are caught and printed.
        val proLink = UserDataStore.getUserConfig()?.config?.updateInfo?.proLink ?: ""
        try {
            val uri: Uri = Uri.parse(proLink)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * PurchaseResultHandler interprets the returned result, and its callback redraws the premium
     * state.
     */
    private fun onPayResult(result: ActivityResult) {
        PurchaseResultHandler.handlePurchaseResult(result) {
            freshPremiumState()
        }
    }

    /**
     * The pay_error_pop event is logged even when no dialog can be shown. It returns true when the
     * fragment is detached or being removed, and false once the dialog is shown.
     */
    fun showUnPayDialog(): Boolean {
        val jsonData = JsonHelper()
        jsonData.putValue(2, "page")
        ReportManager.logEvent("pay_error_pop", jsonData.toString(), false)
        val dialog = CommonDialog(requireActivity())
        if (isDetached || isRemoving) return true
        dialog.show()
        dialog.setTipText("Can not pay?")
        dialog.setYesButton("Contact us") {
            ReportManager.logEvent("support_pay_error", JSONObject().toString(), false)
            SupportHelper.openWhatsapp(requireActivity(), SupportHelper.whatsContentTitle)
        }
        dialog.setNoButton("Cancel") {

        }
        return false
    }

    /**
     * Same flow as payInGooglePlay, reached through payType 5. The selection it reads was set by
     * the observer just before.
     */
    private fun payGoogleByPayMethod() {
        showLoading()
        AppViewModelHolder.appViewModel.callBuy {
            ThreadUtils.runOnUiThreadDelayed({
                dismissLoading()
                if (premiumItemAdapter.items.isNotEmpty()) {
                    when (premiumItemAdapter.selectedItem?.type ?: 0) {
                        ItemType.Product -> {
                            payProduct(
                                premiumItemAdapter.selectedItem?.product!!.productId,
                                premiumItemAdapter.selectedItem?.product!!.showPrice,
                                premiumItemAdapter.selectedItem?.product!!.desc
                            )
                        }
                        ItemType.Subscribe -> paySub(premiumItemAdapter.selectedItem?.sub!!)
                        else -> {}
                    }
                }
            }, 1000L)
        }

    }

    /**
     * Pays the given item directly on Google Play, with no loading overlay or delay. Both kinds
     * log get_premium under the key product, and type is reset so no automatic purchase follows.
     */
    fun getPremium(info: StoreItemInfo) {
        val params = JsonHelper()
        if (info.type == ItemType.Subscribe) {
            info.sub?.let { paySub(it) }
            params.putValue(info.sub!!.productId, "product")
            ReportManager.logEvent("get_premium", params.toString(), false)
        } else {
            payProduct(info)
            params.putValue(info.product!!.productId, "product")
            ReportManager.logEvent("get_premium", params.toString(), false)
        }
        type = -1
    }

    private fun payProduct(info: StoreItemInfo) {
        payProduct(
            info.product!!.productId,
            info.product!!.showPrice,
            info.product!!.desc
        )
    }

    /**
     * Matches on sub or product id according to the item's type. findLast means that if an id
     * appears twice, the later entry in sorted order wins. Returns null when nothing matches.
     */
    private fun getItemByProductId(productId: String): StoreItemInfo? {
        return premiumItems.findLast { if (it.type == ItemType.Subscribe) it.sub?.productId == productId else it.product?.productId == productId }
    }

    /**
     * Entry point by product id. Nothing happens if the id is not in the current list.
     */
    fun payGoogleByPayMethod(productId: String){
        val item = getItemByProductId(productId)
        item?.let {
            getPremium(it)
        }
    }

    /**
     * Turns showPayDialog on if any alternative method has content: a crypto description, or a
     * non-empty card, bank transfer or other list. It is then forced off when no rights are stored
     * or isVipBefore is 0. For example, a non-empty card list with isVipBefore 0 leaves it false.
     * On error, the previous value is kept.
     */
    private fun checkPayment() {
        AppViewModelHolder.appViewModel.getPaymentInfo(
            onSuccess = { paymentInfo ->
                showPayDialog = false
                if (paymentInfo.crypto != null && !TextUtils.isEmpty(paymentInfo.crypto!!.desc)) {
                    showPayDialog = true
                }
                if (paymentInfo.card != null && !paymentInfo.card!!.isEmpty()) {
                    showPayDialog = true
                }
                if (paymentInfo.bankTransfer != null && paymentInfo.bankTransfer!!.isNotEmpty()) {
                    showPayDialog = true
                }
                if (paymentInfo.other != null && paymentInfo.other!!.isNotEmpty()) {
                    showPayDialog = true
                }
                UserDataStore.getUserRights()?.let {
                    val vipBefore = it.isVipBefore
                    if (vipBefore == 0) {
                        showPayDialog = false
                    }
                } ?: kotlin.run {
                    showPayDialog = false
                }
            },
            onError = {

            })
    }

    /**
     * Only discount entries at position 4 configure the banner. Size comes from the first two site
     * numbers, and only when at least two are present. The page is loaded in the pooled web view
     * with an H5Bridge exposed to scripts as "android".
     */
    private fun setBanner() {
        val obj = UserDataStore.getDiscount()
        obj?.config?.let {
            for (item in it) {
                when(item.position) {
                    4 -> {
                        val site = item.site
                        if (site != null && site.size > 1) {
                            webWidth = (site[0] as Number).toInt()
                            webHeight = (site[1] as Number).toInt()
                        }
                        if (!::webView.isInitialized) {
                            webView = WebViewPool.obtainWebView(requireContext(), webViewListener)
                        }
                        webView.addJavascriptInterface(H5Bridge(requireActivity(), object :
                            H5Bridge.JsBridgeListener {
                            override fun googlePlayPayError(param: Int) {

                            }

                            override fun payClose() {

                            }

                            override fun paySuccess() {

                            }

                            override fun payFailure() {

                            }

                            override fun dialogDismiss() {

                            }

                            override fun taskFinish() {

                            }

                            override fun isAdLoaded(adload: Boolean) {

                            }

                            override fun getMoreCurrency(type: Int) {

                            }

                            override fun buyGoodsConfirm(json: String) {

                            }

                        }, payLauncher), "android")
                        item.h5Url?.let { it1 -> webView.loadUrl(it1) }
                    }
                }
            }
        }
        // Requests display data for ad type 4 on every call, whether or not a banner entry was
        // found.
        AppViewModelHolder.appViewModel.getDisplay(adType = 4, onSuccess = {

        }, onFailure = {

        })
    }

    /**
     * When progress first reaches 100, the loaded web view is inserted into the banner container.
     * hasAdd makes later completions do nothing.
     */
    private val webViewListener = object : WebViewPool.WebViewCallback {

        override fun onProgress(webView: FastWebView, newProgress: Int) {
            if (newProgress >= 100) {
                if (attach == 0) {
                    attach++
                }
                if (!hasAdd) {
                    addWebView()
                    hasAdd = true
                }
            }
        }

        override fun onError(webView: FastWebView, error: String?) {}

        override fun onTitleReceived(webView: FastWebView, title: String?) {}
    }

    /**
     * Shows the container and inserts the web view at index 0, ahead of any other children.
     */
    private fun addWebView() {
        // Banner size is given in a 750-wide design space and scaled to the screen width
        var bannerWidth = if (webWidth == 0) 750 else webWidth
        var bannerHeight = if (webHeight == 0) 162 else webHeight
        // With a configured width of 375 on a 1080-pixel screen, width is 1080 * 375 / 750 = 540.
        var width = ScreenUtils.getScreenWidth() * bannerWidth / 750
        // Integer math: for 1080 from ScreenUtils.getScreenWidth() with the defaults, width is 1080 and height is 1080
        // * 162 / 750 = 233.
        var height = ScreenUtils.getScreenWidth() * bannerHeight / 750
        val params = LinearLayout.LayoutParams(width, height)
        ViewUtils.show(mVB.llBannerContainer)
        mVB.llBannerContainer.addView(webView, 0, params)
    }

    /**
     * Reloads when more than 10,000 ms have passed since the last request, or when a product id
     * was passed in. For example, a resume 4 s after the previous load with no productId skips
     * both requests. checkPayment runs either way.
     */
    private fun updateData() {
        val cTime = System.currentTimeMillis()
        val bl = cTime-requestTime>10000||productId.isNotEmpty()
        if (bl) {
            showLoading()
            mViewModel.getSubItemsList(
                doSucceed = {
                    val ids = it.map { sub -> sub.productId }
                    if (ids.isNotEmpty()) {
                        // Asks PayUtil for store details of the listed ids by type, only when
                        // there is at least one id.
                        PayUtil.queryProductDetails(ids, "subs")
                    }

                    subList.clear()
                    subList.addAll(it)
                    lock--
                    setListData()
                },
                doFailed = {
                    lock--
                    setListData()
                }
            )
            // The refresh argument is passed to the in-app request only. Success or failure, each
            // request decrements lock before calling setListData, so the grid is built from
            // whatever arrived. For example, subscriptions fail and products succeed, and only
            // products show.
            mViewModel.getInAppProductList(arguments?.getBoolean("refresh", false) == true,
                doSucceed = {
                    val ids = it.map { product -> product.productId }
                    if (ids.isNotEmpty()) {
                        PayUtil.queryProductDetails(ids, "inapp")
                    }
                    productList.clear()
                    productList.addAll(it)
                    lock--
                    setListData()
                },
                doFailed = {
                    lock--
                    setListData()
                })
            // Stamped when the requests are sent, not when they answer.
            requestTime = System.currentTimeMillis()
        }
        checkPayment()
    }

    /**
     * Proceeds only after both list requests have answered. Items start unselected and keep the
     * server index used for sorting.
     */
    private fun setListData() {
        if (lock > 0) {
            return
        }
        dismissLoading()
        premiumItems.clear()
        subList.forEach {
            StoreItemInfo(ItemType.Subscribe, null, it, false, it.index).let { item ->
                premiumItems.add(item)
            }
        }
        productList.forEach {
            StoreItemInfo(ItemType.Product, it, null, false, it.index).let { item ->
                premiumItems.add(item)
            }
        }

        subList.firstOrNull()?.let {
            if (it.payPlatform == 2) {
                isGooglePay = false
            }
        }

        productList.firstOrNull()?.let {
            if (it.payPlatform == 2) {
                isGooglePay = false
            }
        }

        // Sorts by descending index, so indexes 1, 3, 2 become 3, 2, 1.
        if (premiumItems.size > 1) premiumItems.sortWith { o1, o2 -> compareValues(o2.index, o1.index) }

        premiumItemAdapter.notifyDataSetChanged()

        // Preselects the requested item and fires the Get Premium click, which takes the same
        // route as a user tap. type then returns to -1, so later reloads only reset the selection.
        if (productId.isNotEmpty() && type != -1){
            premiumItemAdapter.init(productId,type)
            mVB.getPremium.performClick()
            type = -1
        } else {
            premiumItemAdapter.init()
        }

        // Re-armed for the next updateData pair of requests.
        lock = 2
    }

    override fun initViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ActivityPremiumBinding.inflate(inflater, container, false)

    /**
     * Uses the first offer's first pricing phase for currency (default "USD") and revenue. Micros
     * are divided by 1,000,000, so 4,990,000 becomes 4.99. Without store details it falls back to
     * the server's showPrice.
     */
    private fun afLogEvent(productId: String, price: Float, desc: String) {
        val info = PayUtil.subsDetails.firstOrNull { it.productId == productId }
        val value = info?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode ?: "USD"
        val revenue: Number = if (info != null) {
            if (info.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros != null) {
                info.subscriptionOfferDetails!![0]!!.pricingPhases!!.pricingPhaseList!![0]!!.priceAmountMicros / 1000000.0
            } else {
                price
            }
        } else {
            price
        }

        val params = HashMap<String, Any>()
        params["af_revenue"] = revenue
        params["af_content_id"] = productId
        params["af_currency"] = value
        logEventSuccess(desc, revenue.toDouble(), value)
    }

    /**
     * Same as afLogEvent, but reads the one-time purchase offer of the in-app details.
     */
    private fun afLogEventInApp(productId: String, price: Float, desc: String) {
        val info = PayUtil.inAppDetails.firstOrNull { it.productId == productId }
        val value = info?.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: "USD"

        val revenue: Number = if (info != null) {
            if (info.oneTimePurchaseOfferDetails?.priceAmountMicros != null) {
                info.oneTimePurchaseOfferDetails?.priceAmountMicros!! / 1000000.0
            } else {
                price
            }
        } else {
            price
        }

        val params = HashMap<String, Any>()
        params["af_revenue"] = revenue
        params["af_content_id"] = productId
        params["af_currency"] = value
        logEventSuccess(desc, revenue.toDouble(), value)
    }

    /**
     * Sends one ADD_PAYMENT_INFO event with value and currency. The item name goes in a
     * single-element ITEMS array.
     */
    private fun logEventSuccess(desc: String, revenue: Double, currency: String) {
        val gBundle = Bundle()
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, desc)
        gBundle.putDouble(FirebaseAnalytics.Param.VALUE, revenue)
        gBundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        gBundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf<Parcelable>(params))
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, gBundle)
    }

    companion object {
        /** DelayedTask's payment-dialog job. */
        @JvmStatic
        fun showPayTipsDialogNow(fragment: PremiumFragment, type: PayResultDialog.PayResultType) = fragment.showPayTipsDialog(type)
    }
}
