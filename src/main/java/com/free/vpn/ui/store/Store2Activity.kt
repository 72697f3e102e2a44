/*
 * Shows a store screen with two non-scrolling two-column product grids, one for one-time in-app
 * items and one for subscriptions, and starts Google Play Billing purchases when a tile is tapped.
 * Both grids are first filled from product info cached in UserDataStore, then refilled in place
 * when the view model's refresh callbacks deliver fresh lists, so each adapter keeps the same
 * MutableList instance. A tap logs an analytics event and stops if the country check reports that
 * paying is unsupported. Otherwise it waits for appViewModel.callBuy before launching the in-app
 * or subscription flow, whose PurchaseListener logs cancel, success and fail events and, on
 * product errors, posts a JSON payload and reloads user rights. onResume re-queries purchases of
 * both types and re-evaluates the VIP state.
 */
package com.free.vpn.ui.store

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.PayUtil
import app.billing.PurchaseListener
import app.ui.ViewUtils
import app.util.DeviceInfoUtils
import app.util.JsonHelper
import app.util.SscsStore
import app.util.UserDataStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.firebee.secure.vpn.R
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder
import com.free.vpn.base.BaseActivity
import com.free.vpn.databinding.ActivityStore2Binding
import com.free.vpn.model.GoogleCommonInfo
import com.free.vpn.model.mapToCommonInfo
import com.free.vpn.widget.view.SpaceItemDecoration
import dialogs.CommonDialog
import dialogs.PayResultDialog
import java.io.File
import java.io.FileOutputStream
import org.json.JSONObject
import report.ReportManager

/**
 * Relies on BaseActivity for mViewModel (a Store2ViewModel), mVB (the generated view binding) and
 * the showLoading and dismissLoading helpers used throughout.
 */
class Store2Activity : BaseActivity<Store2ViewModel, ActivityStore2Binding>() {

    var proPkgName = "com.firebee.secure.pro.vpn"
    var isAppExist = false
    /**
     * Holds the very list the in-app adapter displays: initInAppList assigns it once before
     * building the adapter, and later refreshes only clear and refill it, so the adapter stays
     * attached to the same instance.
     */
    private var inAppList: MutableList<GoogleCommonInfo> = mutableListOf()
    private var subsList: MutableList<GoogleCommonInfo> = mutableListOf()

    // 刷新基础信息
    fun freshPremiumState() {
        // 刷新权益现状
        UserDataStore.getUserRights()?.let {
            // VIP counts as valid only when the flag is exactly 1 and the expiry lies in the
            // future; a flag of 1 with an expiry already passed yields false.
            val isVipValid = it.isVip == 1 && it.vipExpiryTime > System.currentTimeMillis()
            AppViewModelHolder.appViewModel.updateVipState(isVipValid)
            if (isVipValid) {
                // The delay is the milliseconds left until expiry, e.g. an expiry one hour ahead
                // passes 3,600,000 so the shared view model can flip the state when time runs out.
                AppViewModelHolder.appViewModel.autoNotifyVipStateAtTime(it.vipExpiryTime - System.currentTimeMillis())
                mVB.llSubsListContainer.visibility = View.GONE
            }
        }
        UserDataStore.getUserConfig()?.config?.updateInfo
        ViewUtils.refresh(mVB.headLogo)
        mVB.llSubsListContainer.visibility = View.VISIBLE
        mVB.tvDownload.visibility = View.GONE
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        initInAppList()
        initSubsList()
        // initData must come after both list setups, because its callbacks clear and refill the
        // fields; if they ran before the fields were reassigned, the refreshed items would land in
        // a list no adapter holds.
        initData()
    }

    override fun createObserver() {
        super.createObserver()
        // The loading indicator follows the view model's events, and it is dismissed only when the
        // emitted value is true.
        mViewModel.loadingChange.showDialog.observeInActivity(this) {
            showLoading(it)
        }
        mViewModel.loadingChange.dismissDialog.observeInActivity(this) {
            if (it) dismissLoading()
        }
    }

    private fun initData() {
        AppViewModelHolder.appViewModel.checkBan()
        // Each refresh replaces the whole contents of the shared list, so the adapter is told that
        // the entire data set changed rather than given item-level updates.
        mViewModel.refreshInappList({ infoList ->
            inAppList.clear()
            inAppList.addAll(infoList.map {
                it.mapToCommonInfo()
            }.toMutableList())
            mVB.listInapp.adapter?.notifyDataSetChanged()
        })
        mViewModel.refreshSubsList({ infoList ->
            subsList.clear()
            subsList.addAll(infoList.map {
                it.mapToCommonInfo()
            }.toMutableList())
            mVB.listSubs.adapter?.notifyDataSetChanged()
        })
    }
    
    private fun initInAppList() {
        // With no cached product info this falls back to an empty list, so the grid starts empty
        // until the refresh callback in initData fills it.
        val inAppList = UserDataStore.getGoogleInAppInfo()?.googleInAppList ?: emptyList()
        mVB.inappListHeader.title.setText(R.string.preferential_trial)
        mVB.inappListHeader.typeIcon.setImageResource(R.drawable.ic_preferential_trial)
        inAppList.let {
            this.inAppList = it.map {
                it.mapToCommonInfo()
            }.toMutableList()
        }
        initList(this.inAppList, mVB.listInapp)
    }

    private fun initSubsList(){
        val subList = UserDataStore.getGoogleSubsInfo()?.googleSubsList ?: emptyList()
        mVB.subsListHeader.title.setText(R.string.subscription)
        mVB.subsListHeader.typeIcon.setImageResource(R.drawable.ic_subscripton)
        subList.let {
            this.subsList = it.map {
                it.mapToCommonInfo()
            }.toMutableList()
        }
        initList(this.subsList, mVB.listSubs)
    }

    private fun initList(list: MutableList<GoogleCommonInfo>, listView: RecyclerView) {
        val mAdapter = StorePurchaseAdapter(list)
        // Two columns per row, and vertical scrolling is disabled on the grid itself.
        listView.layoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean = false
        }
        listView.adapter = mAdapter
        // initList runs once per RecyclerView, so exactly one spacing decoration is added to each;
        // calling it again would stack a second one.
        listView.addItemDecoration(
                SpaceItemDecoration(20, 16, 2)
        )
        // The lambda is labelled click so that return@click leaves only this handler, not
        // initList.
        mAdapter.onItemClickListener = click@{ position ->
            mAdapter.data[position].productId.let {
                val reportMap = JsonHelper().apply {
                    putValue(it, "id")
                }
                ReportManager.logEvent("store_premium", reportMap.toString(), false)
            }
            // When the country check decides paying is unsupported, the tap ends here after the
            // analytics event and no billing flow starts.
            if (showUnPayDialog()) {
                UserDataStore.getUserConfig()?.config?.updateInfo
                return@click
            }
            val info = list[position]
            // The product type chooses the flow; an item whose type is neither INAPP nor SUBS is
            // logged but starts nothing and shows no loading indicator.
            if (info.type == BillingClient.SkuType.INAPP) {
                UserDataStore.getUserConfig()?.config?.updateInfo
                showLoading()
                // The loading indicator is shown before callBuy and dismissed inside its callback,
                // just before the billing flow is launched.
                AppViewModelHolder.appViewModel.callBuy {
                    dismissLoading()
                    payInapp(info)
                }
            } else if (info.type == BillingClient.SkuType.SUBS) {
                mAdapter.data[position].toString()
                showLoading()
                AppViewModelHolder.appViewModel.callBuy {
                    dismissLoading()
                    paySubs(info)
                }
            }
        }
        listView.adapter
    }

    private fun setDownloadState() {
        UserDataStore.getUserConfig()?.config?.updateInfo
    }

    private fun onDownloadClick(activity: BaseActivity<*,*>, downloadUrl: String, view: View) {
        if (isAppExist) {     //打开已经安装的应用程序
            var pkgName = proPkgName
            val intent = activity.packageManager
                .getLaunchIntentForPackage(pkgName)
            intent?.let {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(it)
            }
        }else{
            try {
                val uri = Uri.parse(downloadUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initToolbar() {
        mVB.headerLayout.ivNav.setOnClickListener {
            finish()
        }
        mVB.headerLayout.tvTitle.setText(R.string.store)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppViewModelHolder.appViewModel.disconnectSilenceVpn()
    }

    override fun onResume() {
        super.onResume()
        setDownloadState()
        // Both purchase types are queried with no listener every time the screen comes back to the
        // foreground, and then the VIP state is re-evaluated from the cached rights.
        PayUtil.queryPurchases(BillingClient.SkuType.INAPP, null)
        PayUtil.queryPurchases(BillingClient.SkuType.SUBS, null)
        freshPremiumState()
    }

    /**
     * 订阅 subs
     */
    private fun paySubs(info: GoogleCommonInfo) {
        // One reportMap is shared by every callback of this flow, so values added in an earlier
        // callback remain in it for events sent later.
        val reportMap = JsonHelper().apply {
            putValue(info.productId, "subType")
        }
        ReportManager.logEvent("get_premium", reportMap.toString(), false)
        // Unlike the in-app flow, the subscription flow also passes the plan id of the chosen
        // item.
        PayUtil.launchSubscriptionFlow(this, info.productId, info.planId,
                object : PurchaseListener {
                    override fun onUserCancelled() {
                        info.toString()
                        // 上报埋点 有用户购买流程取消
                        reportMap.apply {
                            putValue("cancel", "result")
                        }
                        ReportManager.logEvent("pay_result", reportMap.toString(), false)
                        ReportManager.logEvent("pay_cancel", reportMap.toString(), false)
                    }

                    override fun onPurchased(purchases: List<Purchase>?) {
                        // Each returned purchase is handled and reported separately; a null list
                        // reports nothing.
                        purchases?.forEach {
                            PayUtil.handlePurchase(it, this)
                            info.toString()
                            // 上报埋点 购买成功 and 确认订单
                            reportMap.apply {
                                putValue("success", "result")
                                putValue(it.orderId, "orderId")
                            }
                            ReportManager.logEvent("pay_result", reportMap.toString(), false)
                            ReportManager.logEvent("pay_success", reportMap.toString(), false)
                        }
                    }

                    // Builds a payload seeded with the failing productId plus device, user, type,
                    // country and user code, where userCode and country stay empty strings when no
                    // config is cached.
                    override fun onProductError(productId: String, productType: String) {
                        var userCode = ""
                        var country = ""
                        UserDataStore.getUserConfig()?.let {
                            userCode = it.userCode
                            if (it.config != null) {
                                country = it.config!!.netstat.country
                            }
                        }

                        val payJson = JsonHelper(productId).apply {
                            val model = SscsStore.getInstance().getModel()
                            putValue(model.deviceId, "deviceId")
                            putValue(model.userId, "userId")
                            putValue(productType, "productType")
                            putValue(country, "country")
                            putValue(userCode, "user_code")
                            // The same user code is written under both user_code and userCode.
                            putValue(userCode, "userCode")
                        }
                        // On success the subscription path shows the success dialog and then
                        // fetches user rights before refreshing the premium state; on failure it
                        // shows only the failure dialog.
                        AppViewModelHolder.appViewModel.postPaySubsResult(payJson.toPostString(), {
                            showPayTipsDialog(PayResultDialog.PayResultType.SUCCESS)
                            AppViewModelHolder.appViewModel.getUserRights {  // 购买商品成功后，刷新权益
                                freshPremiumState()
                            }
                        }, {
                            // 提货失败
                            showPayTipsDialog(PayResultDialog.PayResultType.FAILURE)
                        })
                    }

                    override fun onBillingError(errCode: Int) {
                        info.toString()
                        // 上报埋点  billing 错误 code
                        showPayTipsDialog(PayResultDialog.PayResultType.FAILURE)
                        reportMap.apply {
                            putValue("fail", "result")
                            putValue(errCode, "errCode")
                        }
                        ReportManager.logEvent("pay_result", reportMap.toString(), false)
                        ReportManager.logEvent("pay_fail", reportMap.toString(), false)
                        screenCapture()
                    }
                })
    }

    private fun payInapp(info: GoogleCommonInfo) {
        val reportMap = JsonHelper().apply {
            putValue(info.productId, "subType")
        }
        PayUtil.launchPurchaseFlow(this, info.productId,
                object : PurchaseListener {
                    override fun onUserCancelled() {
                        info.toString()
                        // 上报埋点 有用户购买流程取消
                        reportMap.apply {
                            putValue("cancel", "result")
                        }
                        ReportManager.logEvent("pay_result", reportMap.toString(), false)
                        ReportManager.logEvent("pay_cancel", reportMap.toString(), false)
                    }

                    override fun onPurchased(purchases: List<Purchase>?) {
                        purchases?.forEach {
                            // One-time purchases are passed to acknowledgePurchase, whereas
                            // subscriptions go through handlePurchase.
                            PayUtil.acknowledgePurchase(it, this)
                            info.toString()
                            // 上报埋点 购买成功 and 确认订单
                            reportMap.apply {
                                putValue("success", "result")
                                putValue(it.orderId, "orderId")
                            }
                            ReportManager.logEvent("pay_result", reportMap.toString(), false)
                            ReportManager.logEvent("pay_success", reportMap.toString(), false)
                        }
                    }

                    override fun onProductError(productId: String, productType: String) {
                        var userCode = ""
                        var country = ""
                        UserDataStore.getUserConfig()?.let {
                            userCode = it.userCode
                            if (it.config != null) {
                                country = it.config!!.netstat.country
                            }
                        }

                        val payJson = JsonHelper(productId).apply {
                            val model = SscsStore.getInstance().getModel()
                            putValue(model.deviceId,"deviceId")
                            putValue(model.userId,"userId")
                            putValue(productType,"productType")
                            putValue(country,"country")
                            putValue(userCode,"user_code")
                            putValue(userCode,"userCode")
                        }
                        // Unlike the subscription path, a successful in-app post shows no success
                        // dialog; it only reloads user rights and then refreshes the premium
                        // state.
                        AppViewModelHolder.appViewModel.postPayInAppResult(payJson.toPostString(),{
                            AppViewModelHolder.appViewModel.getUserRights {  // 购买商品成功后，刷新权益
                                freshPremiumState()
                            }
                        },{
                            // 提货失败
                            showPayTipsDialog(PayResultDialog.PayResultType.FAILURE)
                        })
                    }

                    override fun onBillingError(errCode: Int) {
                        info.toString()
                        //  上报埋点  billingClient 错误 code
                        showPayTipsDialog(PayResultDialog.PayResultType.FAILURE)
                        reportMap.apply {
                            putValue("fail", "result")
                            putValue(errCode, "errCode")
                        }
                        ReportManager.logEvent("pay_result", reportMap.toString(), false)
                        ReportManager.logEvent("pay_fail", reportMap.toString(), false)
                        screenCapture()
                    }
                })
    }

    private fun screenCapture() {
        val dView = window.decorView
        dView.isDrawingCacheEnabled = true
        dView.buildDrawingCache()
        val bm = Bitmap.createBitmap(dView.drawingCache)
        try {
            // 图片文件路径
            val filePath = Environment.getExternalStorageDirectory().path + File.separator + "screenshot.png"
            val file = File(filePath)
            val os = FileOutputStream(file)
            bm.compress(Bitmap.CompressFormat.PNG, 100, os)
            os.flush()
            os.close()
        } catch (e: Exception) {
        }
    }

    fun showPayTipsDialog(payResultType: PayResultDialog.PayResultType){
        // Posts to the main thread so it can be called from any billing or network callback.
        App.handler.post {
            // A fresh dialog is created on every call and shown before its result type is set.
            PayResultDialog(this).let {
                it.show()
                it.showResult(payResultType)
            }
        }
    }

    private fun showUnPayDialog(): Boolean {
        var unSupportPay = false
        DeviceInfoUtils.getCountry()
        // The comparison ignores case, so a country of "ir" or "IR" both count as unsupported,
        // while any other value, including an empty one, allows paying.
        if ("IR".equals(DeviceInfoUtils.getCountry(), true)) {
            unSupportPay = true
            val reportMap = JsonHelper().apply {
                putValue(1, "page")
            }
            // The event is logged whenever the country matches, even if the dialog below is not
            // shown.
            ReportManager.logEvent("pay_error_pop", reportMap.toString(), false)
            val commonDialog = CommonDialog(this@Store2Activity)
            // The dialog is shown only while the activity is still alive, yet the method still
            // returns true in that case, so the click handler aborts the purchase either way.
            if (!isDestroyed && !isFinishing) {
                commonDialog.show()
                commonDialog.setTipText("Can not pay?")
                // The Yes handler only logs support_pay_error with an empty JSON object, "{}".
                commonDialog.setYesButton("Contact us") {
                    ReportManager.logEvent("support_pay_error", JSONObject().toString(), false)
                }
                commonDialog.setNoButton("Cancel") { }
            }
        }
        return unSupportPay
    }
}
