/*
 * Connects a WebView page to native features through @JavascriptInterface methods: Google Play
 * subscriptions and one-time purchases, discount and payment-method routing, launching other
 * screens and web views, dialogs for goods, currency and login, ads, and event logging. These
 * calls read global stores (UserDataStore, SscsStore, PayUtil) and the shared
 * AppViewModelHolder.appViewModel. They then start an activity, show a dialog, or report back
 * through JsBridgeListener. A purchase runs from PayUtil through an anonymous PurchaseListener,
 * which logs pay_* events and posts the receipt to the view model. On success it refreshes user
 * rights and recomputes VIP state. The host supplies the activity, the listener, and the
 * ActivityResultLauncher that the discount product page needs.
 */
package com.free.vpn.ui.h5

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ScreenUtils
import com.firebee.secure.vpn.R
import com.free.vpn.App
import com.free.vpn.AppViewModelHolder
import com.free.vpn.compoment.ads.TopOnAdManager
import com.free.vpn.model.Goods
import com.free.vpn.ui.contact.ContactUsActivity
import com.free.vpn.ui.premium.PaymentMethodActivity
import com.free.vpn.ui.premium.PremiumActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.ads.AdPreloader
import app.billing.PayUtil
import app.billing.PurchaseListener
import callbacks.InterstitialFailCallback
import callbacks.RewardCallback
import dialogs.ChargeSucceedDialog
import dialogs.CommonDialog
import dialogs.ConfirmActionWrapperA
import dialogs.CustomDialog
import dialogs.OkActionWrapper
import dialogs.PayResultDialog
import json.JsonCodec
import pay.PayConstants
import report.ReportManager
import task.ParamTaskRunnable
import app.util.Crypto
import app.util.JsonHelper
import app.util.PackageUtils
import app.util.SscsStore
import app.util.SupportHelper
import app.util.UserDataStore
import org.json.JSONObject

class H5Bridge(
    mActivity: FragmentActivity,
    callback: JsBridgeListener,
    launcher: ActivityResultLauncher<Intent>,
) {

    /**
     * Exposed as a plain Java field with no getter, so Java callers such as callback classes that
     * receive this bridge can read it directly.
     */
    @JvmField val activity: FragmentActivity
    val listener: JsBridgeListener
    /**
     * Used only when the discount methods open the product page through
     * SupportHelper.launchProductPage.
     */
    private val launcher: ActivityResultLauncher<Intent>

    init {
        activity = mActivity
        listener = callback
        this.launcher = launcher
    }

    // Randomly reports success or failure
    @JavascriptInterface
    fun pay() {
        // Math.random() * 10 falls in [0, 10), so roughly half the calls succeed; for example, a
        // draw of 0.7 gives 7, which is greater than 5, so paySuccess fires.
        if (Math.random() * 10 > 5) {
            listener.paySuccess()
        } else {
            listener.payFailure()
        }
    }

    /**
     * Starts a Google Play subscription purchase for one base plan. Price and currency are used
     * only for the analytics event after the server accepts the receipt. isFinish decides whether
     * the host activity closes once user rights are reloaded.
     */
    @JavascriptInterface
    fun paySubs(
        productId: String,
        basePlaneId: String,
        price: Double,
        currency: String,
        isFinish: Boolean,
    ) {
        // Both guards report a string resource through the listener and stop before any billing
        // flow starts: first when billing is not connected, then when no subscription details have
        // been loaded.
        if (!PayUtil.isConnected) {
            listener.googlePlayPayError(R.string.google_server_not_connected)
            return
        }
        if (PayUtil.subsDetails.isEmpty()) {
            listener.googlePlayPayError(R.string.google_server_no_product)
            return
        }

        // One helper is shared by every callback of this flow, so keys written by one callback
        // (result, orderId, errCode) stay in later events logged by the same flow.
        val jsonHelper = JsonHelper()
        jsonHelper.putValue(productId, "subType")

        PayUtil
            .launchSubscriptionFlow(
                activity,
                productId,
                basePlaneId,
                object : PurchaseListener {
                    // A null list logs nothing. Each purchase overwrites result and orderId before
                    // logging, so every pay_result/pay_success pair carries that purchase's own
                    // order id.
                    override fun onPurchased(purchases: List<Purchase>?) {
                        if (purchases != null) {
                            for (purchase in purchases) {
                                // The same listener object is handed to handlePurchase, so any
                                // callback it makes comes back to this anonymous object and shares
                                // jsonHelper and the captured arguments.
                                PayUtil.handlePurchase(
                                    purchase,
                                    this
                                )

                                jsonHelper.putValue("success", "result")
                                jsonHelper.putValue(purchase.orderId, "orderId")
                                ReportManager.logEvent(
                                    "pay_result", jsonHelper.toString(), false
                                )
                                ReportManager.logEvent(
                                    "pay_success",
                                    jsonHelper.toString(), false
                                )
                            }
                        }
                    }

                    // A cancel only logs events; unlike a billing error, it shows no result
                    // dialog.
                    override fun onUserCancelled() {
                        jsonHelper.putValue("cancel", "result")
                        ReportManager.logEvent(
                            "pay_result",
                            jsonHelper.toString(), false
                        )
                        ReportManager.logEvent(
                            "pay_cancel",
                            jsonHelper.toString(), false
                        )
                    }

                    // The failure dialog is posted first. The response code is then added under
                    // errCode, so both the pay_result and pay_fail events include it.
                    override fun onBillingError(responseCode: Int) {
                        postPayState(PayResultDialog.PayResultType.FAILURE)
                        jsonHelper.putValue("fail", "result")
                        jsonHelper.putValue(responseCode, "errCode")
                        ReportManager.logEvent("pay_result", jsonHelper.toString(), false)
                        ReportManager.logEvent("pay_fail", jsonHelper.toString(), false)
                    }

                    // Builds the receipt upload from the result JSON, adds device, user and locale
                    // fields, and posts it to the server through the view model. The two lambdas
                    // decide whether the success or failure dialog appears.
                    override fun onProductError(result: String, productName: String) {
                        val userCode: String?
                        var country: String? = ""
                        // Without a user config, the user code is empty. The country stays empty
                        // unless both the user config and its config object exist.
                        if (UserDataStore.getUserConfig() != null) {
                            userCode = UserDataStore.getUserConfig().userCode
                            val appConfig = UserDataStore.getUserConfig().config
                            if (appConfig != null) {
                                country = appConfig.netstat.country
                            }
                        } else {
                            userCode = ""
                        }
                        // The payload starts from the result string, so fields it already holds
                        // are kept and the keys below are added on top.
                        val jsonBuilder = JsonHelper(result)
                        val model = SscsStore.getInstance().getModel()
                        jsonBuilder.putValue(
                            model.deviceId,
                            "deviceId"
                        )
                        jsonBuilder.putValue(
                            model.userId,
                            "userId"
                        )
                        jsonBuilder.putValue(productName, "productType")
                        jsonBuilder.putValue(country, "country")
                        jsonBuilder.putValue(userCode, "user_code")
                        // The same user code is written under both user_code and userCode.
                        jsonBuilder.putValue(userCode, "userCode")
                        AppViewModelHolder.appViewModel.postPaySubsResult(
                            jsonBuilder.toPostString(),
                            {
                                postPayState(PayResultDialog.PayResultType.SUCCESS)
                                // The analytics item name is the matching product's description;
                                // it falls back to the raw productId when no loaded detail has
                                // that id.
                                val subDetails = PayUtil.subsDetails
                                    .firstOrNull { it.productId == productId }
                                val itemName = subDetails?.description ?: productId
                                logAddPaymentInfo(itemName, price, currency)
                                // Activity finishing waits until user rights are reloaded, so the
                                // home refresh and the VIP recomputation run on the new rights
                                // before the screen closes.
                                AppViewModelHolder.appViewModel.getUserRights {
                                    AppViewModelHolder.appViewModel.refreshHome.postValue(true)
                                    syncVipState()
                                    if (isFinish) {
                                        activity.finish()
                                    }
                                }
                            },
                            {
                                postPayState(PayResultDialog.PayResultType.FAILURE)
                            })
                    }
                })
    }

    /**
     * Sends a Firebase ADD_PAYMENT_INFO event with one item. For example, a price of 4.99 with USD
     * yields value=4.99, currency=USD and items=[{item_name}]. Despite the parameter name, callers
     * pass the product description or the id.
     */
    private fun logAddPaymentInfo(productId: String?, price: Double, currency: String?) {
        val bundle = Bundle()
        val item = Bundle()
        item.putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            productId
        )
        // The value is stored under the literal key "value", not through a FirebaseAnalytics.Param
        // constant.
        bundle.putDouble("value", price)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundle.putParcelableArray(
            FirebaseAnalytics.Param.ITEMS,
            arrayOf<Parcelable>(item)
        )
        FirebaseAnalytics.getInstance(activity).logEvent(
            FirebaseAnalytics.Event.ADD_PAYMENT_INFO,
            bundle
        )
    }

    /**
     * Hands crypto payment entirely to the view model; the plan price arrives as an Int here, not
     * as the Double used by the Play flows.
     */
    @JavascriptInterface
    fun payByCrypto(productId: String, planId: String, planePrice: Int) {
        AppViewModelHolder.appViewModel.getCryptoPayment(productId, planId, planePrice)
    }

    /**
     * Mirrors paySubs for one-time products, with these differences: there is no empty-catalogue
     * check, purchases are acknowledged instead of handled, item names come from inAppDetails, and
     * success does not post refreshHome.
     */
    @JavascriptInterface
    fun payInApp(
        productId: String,
        price: Double,
        currency: String,
        isFinish: Boolean,
    ) {
        if (!PayUtil.isConnected) {
            listener.googlePlayPayError(R.string.google_server_not_connected)
            return
        }

        val jsonHelper = JsonHelper()
        jsonHelper.putValue(productId, "subType")

        PayUtil
            .launchPurchaseFlow(activity, productId, object : PurchaseListener {
                override fun onPurchased(purchases: List<Purchase>?) {
                    if (purchases != null) {
                        for (purchase in purchases) {
                            // Passing this listener routes any follow-up callback of the
                            // acknowledgement back into this same object.
                            PayUtil.acknowledgePurchase(
                                purchase,
                                this
                            )
                            jsonHelper.putValue("success", "result")
                            jsonHelper.putValue(purchase.orderId, "orderId")
                            ReportManager.logEvent(
                                "pay_result", jsonHelper.toString(), false
                            )
                            ReportManager.logEvent(
                                "pay_success",
                                jsonHelper.toString(), false
                            )
                        }
                    }
                }

                override fun onUserCancelled() {
                    jsonHelper.putValue("cancel", "result")
                    ReportManager.logEvent(
                        "pay_result",
                        jsonHelper.toString(), false
                    )
                    ReportManager.logEvent(
                        "pay_cancel",
                        jsonHelper.toString(), false
                    )
                }

                override fun onBillingError(responseCode: Int) {
                    postPayState(PayResultDialog.PayResultType.FAILURE)
                    jsonHelper.putValue("fail", "result")
                    jsonHelper.putValue(responseCode, "errCode")
                    ReportManager.logEvent("pay_result", jsonHelper.toString(), false)
                    ReportManager.logEvent("pay_fail", jsonHelper.toString(), false)
                }

                override fun onProductError(result: String, productName: String) {
                    val userCode: String?
                    var country: String? = ""
                    // The config is fetched again on each access. The country is read only when
                    // the nested config is present.
                    if (UserDataStore.getUserConfig() != null) {
                        userCode = UserDataStore.getUserConfig().userCode
                        if (UserDataStore.getUserConfig()
                                .config != null
                        ) {
                            country =
                                UserDataStore.getUserConfig().config!!.netstat
                                    .country
                        }
                    } else {
                        userCode = ""
                    }
                    val jsonBuilder = JsonHelper(result)
                    val model = SscsStore.getInstance().getModel()
                    jsonBuilder.putValue(
                        model.deviceId,
                        "deviceId"
                    )
                    jsonBuilder.putValue(
                        model.userId,
                        "userId"
                    )
                    jsonBuilder.putValue(productName, "productType")
                    jsonBuilder.putValue(country, "country")
                    jsonBuilder.putValue(userCode, "user_code")
                    jsonBuilder.putValue(userCode, "userCode")

                    // Success shows the result dialog and logs analytics, then reloads rights. The
                    // failure lambda only shows the failure dialog.
                    AppViewModelHolder.appViewModel.postPayInAppResult(
                        jsonBuilder.toPostString(),
                        {
                            val productDetails = PayUtil.inAppDetails
                                .firstOrNull { it.productId == productId }
                            val itemName = productDetails?.description ?: productId
                            postPayState(PayResultDialog.PayResultType.SUCCESS)
                            logAddPaymentInfo(itemName, price, currency)
                            AppViewModelHolder.appViewModel.getUserRights {
                                syncVipState()
                                if (isFinish) {
                                    activity.finish()
                                }
                            }
                        },
                        {
                            postPayState(PayResultDialog.PayResultType.FAILURE)
                        })
                }
            })
    }

    /**
     * Defers the result dialog to App.handler, off the thread that runs JavascriptInterface
     * methods. The runnable receives this bridge and the result type.
     */
    private fun postPayState(result: PayResultDialog.PayResultType) {
        App.handler.post(ParamTaskRunnable(1, this@H5Bridge, result))
    }

    /**
     * Chooses among four outcomes. If the pay app is absent, the premium screen opens with
     * refresh=true. If the pro app is absent, an install prompt appears. If the pay app is older
     * than the minimum version, an update prompt appears. Otherwise open_pay is logged and the
     * product page opens with type 2.
     */
    @JavascriptInterface
    fun getDiscount(productId: String, name: String) {
        if (PackageUtils.isPackageInstalled(
                activity,
                PayConstants.getPayAppPackageName()
            )
        ) {
            if (isProAppInstalled(activity)) {
                // The version check reads the pay app package, while isProAppInstalled checks the
                // configured pro package.
                if (PackageUtils.getAppVersionCode(
                        activity, PayConstants.getPayAppPackageName()
                    ) < PayConstants.getPayAppMinVersion()
                ) {
                    showInstallDialog(activity.getString(R.string.install_lastest))
                    return
                }

                val jsonHelper: JsonHelper = JsonHelper()
                jsonHelper.putValue("js", "page")
                ReportManager.logEvent("open_pay", jsonHelper.toString(), false)
                SupportHelper.launchProductPage(launcher, 2, productId, name)
            } else {
                showInstallDialog(activity.getString(R.string.install_tips))
            }
        } else {
            val intent: Intent = Intent(activity, PremiumActivity::class.java)
            intent.putExtra("refresh", true)
            activity.startActivity(intent)
        }
    }

    /**
     * Works like getDiscount, with two differences. A user whose rights show isVipBefore other
     * than 0 goes straight to the payment-method screen. The caller's type, instead of a fixed 2,
     * is passed to the product page.
     */
    @JavascriptInterface
    fun getDiscountV2(productId: String, type: Int, name: String) {
        // Null rights are treated as never-VIP and fall through to the package checks.
        if (UserDataStore.getUserRights() != null && UserDataStore.getUserRights().isVipBefore != 0) {
            PaymentMethodActivity.startFromH5(
                activity,
                productId,
                type
            )
        } else if (PackageUtils.isPackageInstalled(
                activity,
                PayConstants.getPayAppPackageName()
            )
        ) {
            if (isProAppInstalled(activity)) {
                if (PackageUtils.getAppVersionCode(
                        activity, PayConstants.getPayAppPackageName()
                    ) < PayConstants.getPayAppMinVersion()
                ) {
                    showInstallDialog(activity.getString(R.string.install_lastest))
                    return
                }

                val jsonHelper: JsonHelper = JsonHelper()
                jsonHelper.putValue("js", "page")
                ReportManager.logEvent("open_pay", jsonHelper.toString(), false)
                SupportHelper.launchProductPage(
                    launcher,
                    type,
                    productId,
                    name
                )
            } else {
                showInstallDialog(activity.getString(R.string.install_tips))
            }
        } else {
            val intent: Intent = Intent(activity, PremiumActivity::class.java)
            intent.putExtra("refresh", true)
            activity.startActivity(intent)
        }
    }

    /**
     * Not annotated, so page scripts cannot call it; the discount methods use it natively. The
     * install_pay_pop event is logged as soon as the dialog is requested.
     */
    fun showInstallDialog(tips: String) {
        ReportManager.logEvent("install_pay_pop", JSONObject().toString(), false)
        val dialog = CommonDialog(
            activity
        )
        // The dialog is shown first, then its tip, outside-touch behaviour and Install button are
        // configured.
        dialog.show()
        dialog.setTipText(tips)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setYesButton("Install") {
            // The link comes from updateInfo.proLink. When the user config, its config or
            // updateInfo is missing, the link stays empty.
            val url: String?
            if (UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig().config != null) {
                if (UserDataStore.getUserConfig().config!!.updateInfo != null) {
                    url = UserDataStore.getUserConfig().config!!.updateInfo.proLink
                } else {
                    url = ""
                }
            } else {
                url = ""
            }
            // Any exception from parsing or starting the viewer is caught and printed, so tapping
            // Install never propagates an error.
            try {
                val uri: Uri = Uri.parse(url)
                val intent1: Intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent1)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            // download_pay is logged whether or not the viewer started.
            ReportManager.logEvent("download_pay", JSONObject().toString(), false)
        }
    }

    /**
     * Opens the contact screen with type=1.
     */
    @JavascriptInterface
    fun getHelp() {
        val intent = Intent(activity, ContactUsActivity::class.java)
        intent.putExtra("type", 1)
        activity.startActivity(intent)
    }


    /**
     * Closes the hosting activity, not just the page.
     */
    @JavascriptInterface
    fun close() {
        activity.finish()
    }

    /**
     * Forwards page events to ReportManager unchanged; the content string is passed as the event
     * payload.
     */
    @JavascriptInterface
    fun log(eventName: String, content: String) {
        ReportManager.logEvent(eventName, content, false)
    }

    @JavascriptInterface
    fun showToast(content: String) {
        Toast.makeText(activity, content, Toast.LENGTH_SHORT).show()
    }

    /**
     * Ignores its input and always returns the same fixed string.
     */
    @JavascriptInterface
    fun showLog(content: String): String {
        return "print Log success"
    }

    @JavascriptInterface
    fun openPage(page: String) {
    }

    /**
     * Returns Crypto.decryptAes of the page-supplied text straight back to the script.
     */
    @JavascriptInterface
    fun decrypt(content: String): String {
        return Crypto.decryptAes(content)
    }

    /**
     * Delegates to the listener, whose default implementation in JsBridgeListener does nothing.
     */
    @JavascriptInterface
    fun openNewWeb(url: String, js: String) {
        listener.openNewWeb(url, js)
    }

    /**
     * Opens the premium screen with the product id and the integer under "type".
     */
    @JavascriptInterface
    fun goToPay(productId: String, i: Int) {
        val intent = Intent(activity, PremiumActivity::class.java)
        intent.putExtra("productId", productId)
        intent.putExtra("type", i)
        activity.startActivity(intent)
    }

    /**
     * Opens H5Activity in percent mode. The width and height floats are passed unchanged, and a
     * gravity code is mapped to a Gravity constant.
     */
    @JavascriptInterface
    fun startVariableSizeWebPercent(
        url: String,
        wid: Float,
        hei: Float,
        webViewGravity: Int,
    ) {
        var webViewGravity = webViewGravity
        // 1 maps to TOP and 2 to CENTER; any other code, such as 0 or 3, maps to BOTTOM.
        when (webViewGravity) {
            1 -> {
                webViewGravity = Gravity.TOP
            }

            2 -> {
                webViewGravity = Gravity.CENTER
            }

            else -> {
                webViewGravity = Gravity.BOTTOM
            }
        }
        val intent = Intent(activity, H5Activity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("resizeType", H5Activity.RESIZE_TYPE_PERCENT)
        intent.putExtra("width", wid)
        intent.putExtra("height", hei)
        intent.putExtra("gravity", webViewGravity)

        activity.startActivity(intent)
    }

    /**
     * Like the percent variant, but converts design units to pixels before launching in specify
     * mode.
     */
    @JavascriptInterface
    fun startVariableSizeWebSpecify(
        url: String,
        wid: Int,
        hei: Int,
        webViewGravity: Int,
    ) {
        var webViewGravity = webViewGravity
        when (webViewGravity) {
            1 -> {
                webViewGravity = Gravity.TOP
            }

            2 -> {
                webViewGravity = Gravity.CENTER
            }

            else -> {
                webViewGravity = Gravity.BOTTOM
            }
        }
        // Sizes come in units of a 750-unit-wide layout
        val width = ScreenUtils.getScreenWidth() * wid / 750
        // Height is also scaled by screen width, so the aspect ratio holds. For example, on a
        // 1080-pixel-wide screen, wid 375 and hei 300 give 540 by 432 pixels. Integer division
        // truncates.
        val height = ScreenUtils.getScreenWidth() * hei / 750
        val intent = Intent(activity, H5Activity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("resizeType", H5Activity.RESIZE_TYPE_SPECIFY)
        intent.putExtra("width", width)
        intent.putExtra("height", height)
        intent.putExtra("gravity", webViewGravity)
        activity.startActivity(intent)
    }

    /**
     * This two-argument overload opens a full-size H5Activity that runs the given script.
     */
    @JavascriptInterface
    fun startVariableSizeWebSpecify(url: String, js: String) {
        val intent = Intent(activity, H5Activity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("js", js)
        intent.putExtra("resizeType", H5Activity.RESIZE_TYPE_FULL)
        activity.startActivity(intent)
        // The current activity finishes right after the new one starts, so the new page replaces
        // it instead of stacking on it.
        activity.finish()
    }

    /**
     * Opens any URL with ACTION_VIEW. Nothing catches a parse or launch failure here, unlike
     * downloadNow.
     */
    @JavascriptInterface
    fun startWebBrowser(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * setClassName(Context, String) uses this app's package name, so the path names a class inside
     * this app.
     */
    @JavascriptInterface
    fun startActivity(path: String) {
        val intent = Intent()
        intent.setClassName(activity, path)

        activity.startActivity(intent)
    }

    /**
     * The user code is saved only when a stored config exists. The email is written to appStore in
     * every case.
     */
    @JavascriptInterface
    fun resetUserInfo(userCode: String, email: String) {
        val config = UserDataStore.getUserConfig()
        if (config != null) {
            config.userCode = userCode
            UserDataStore.saveUserConfig(config)
        }
        UserDataStore.appStore.putString("email", email)
    }

    /**
     * Only notifies the listener; no state changes here.
     */
    @JavascriptInterface
    fun payClose() {
        listener.payClose()
    }

    /**
     * Posts paySuccess before finishing, so observers get the signal even though this screen
     * closes.
     */
    @JavascriptInterface
    fun payDone() {
        AppViewModelHolder.appViewModel.paySuccess.postValue(true)
        activity.finish()
    }

    /**
     * Empty or null URLs are ignored. webSource is passed as tabIndex to WebViewActivity.
     */
    @JavascriptInterface
    fun startNewH5(url: String, webSource: Int) {
        if (!TextUtils.isEmpty(url)) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("tabIndex", webSource)
            activity.startActivity(intent)
        }
    }

    /**
     * Shares a fixed text through the system chooser.
     */
    @JavascriptInterface
    fun shareApp() {
        try {
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND) //what action
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Secure your online activities and Game & Video & Live Speeded-Up: https://play.google.com/store/apps/details?id=com.firebee.secure.vpn"
            ) //share content
            intent.setType("text/plain") //data type
            activity.startActivity(Intent.createChooser(intent, "Choose share app"))
        } catch (e: Exception) {
            // Any failure to build or launch the chooser shows a short toast instead.
            Toast.makeText(activity, "Share the failure", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Index 0 shows the out-of-coins dialog; any other index shows the out-of-diamonds dialog. The
     * first callback does nothing, and the second forwards the same index to getMoreCurrency.
     */
    @JavascriptInterface
    fun showNotEnoughDialog(index: Int) {
        if (index == 0) {
            CustomDialog.CustomDialogHelper.showOutOfCoins(
                activity,
                {},
                {
                    listener.getMoreCurrency(
                        index
                    )
                }
            )
        } else {
            CustomDialog.CustomDialogHelper.showOutOfDiamonds(
                activity,
                {},
                {
                    listener.getMoreCurrency(
                        index
                    )
                }
            )
        }
    }

    @JavascriptInterface
    fun showChargeSucceed(type: Int, amount: Int) {
        // Stores -1 under the last-pay-time key before the dialog appears.
        UserDataStore.tagStore.putLong(-1L, "key_mmkv_last_pay_time")
        val dialog = ChargeSucceedDialog(
            activity
        )
        dialog.show()
        if (type == 1) {
            dialog.binding.tvAmount.setBackgroundResource(R.drawable.bg_charge_coins_succeed)
        } else {
            dialog.binding.tvAmount.setBackgroundResource(R.drawable.bg_charge_diamonds_succeed)
        }
        // The amount gets a plus sign; for example, 100 shows as +100. Type 1 uses the coins
        // background, and any other type uses the diamonds one.
        dialog.binding.tvAmount.text = "+" + amount
    }

    /**
     * Parses a Goods JSON string and shows a one-button dialog. Null or blank input returns
     * without showing anything.
     */
    @JavascriptInterface
    fun showBuyFinishedDialog(goodsInfo: String?) {
        if (goodsInfo.isNullOrBlank()) return

        val goods: Goods = JsonCodec().fromJson(Goods::class.java, goodsInfo)
        val goodsImage: Int
        // Types 1 to 4 each pick an icon; any other type falls back to the time icon.
        when (goods.type) {
            1 -> goodsImage = R.drawable.ic_goods_time
            2 -> goodsImage = R.drawable.ic_goods_bandwidth
            3 -> goodsImage = R.drawable.ic_goods_data
            4 -> goodsImage = R.drawable.ic_goods_premium
            else -> goodsImage = R.drawable.ic_goods_time
        }
        val goodsName: String
        // Types 1 and 3 get a plus prefix; for example, type 3 named 1GB displays as +1GB.
        if (goods.type == 1 || goods.type == 3) {
            goodsName = "+" + goods.goodsName
        } else {
            goodsName = goods.goodsName
        }
        // Pressing OK only reports dialogDismiss to the listener.
        val onDismiss = {
            listener.dialogDismiss()
        }
        val dialog = CustomDialog(activity)
        dialog.show()
        dialog.addIcon(goodsImage, 25f)
        dialog.addText(goodsName, 16f, 1, 17f, 34f)
        dialog.setConfirmText("OK")
        dialog.hideButtonsWithoutConfirm()
        dialog.setConfirmClickListener(OkActionWrapper(onDismiss))
    }

    /**
     * Shows a buy confirmation with the item icon, currency icon, name and price. It uses the same
     * icon and name rules as showBuyFinishedDialog.
     */
    @JavascriptInterface
    fun showBuyDialog(goodsInfo: String?) {
        if (goodsInfo.isNullOrBlank())
            return

        val goods: Goods = JsonCodec().fromJson(Goods::class.java, goodsInfo)
        val goodsImage: Int
        when (goods.type) {
            1 -> goodsImage = R.drawable.ic_goods_time
            2 -> goodsImage = R.drawable.ic_goods_bandwidth
            3 -> goodsImage = R.drawable.ic_goods_data
            4 -> goodsImage = R.drawable.ic_goods_premium
            else -> goodsImage = R.drawable.ic_goods_time
        }
        val goodsCurrency: Int
        // Currency 1 shows the diamonds icon; any other value shows the coin.
        if (goods.currency == 1) {
            goodsCurrency = R.drawable.ic_diamonds
        } else {
            goodsCurrency = R.drawable.ic_coin
        }
        val goodsName: String
        if (goods.type == 1 || goods.type == 3) {
            goodsName = "+" + goods.goodsName
        } else {
            goodsName = goods.goodsName
        }
        CustomDialog.CustomDialogHelper.showConfirm(activity, goodsImage, goodsCurrency, goodsName, goods.price.toString(), {}, {
            // The original JSON string is forwarded, not a re-encoded Goods. isNullOrBlank's
            // contract smart-casts goodsInfo to a non-null String here.
            listener.buyGoodsConfirm(goodsInfo)
        })
    }

    /**
     * Fetches a cached ad by number and attaches the reward callback before load, so callbacks
     * from loading reach this bridge.
     */
    @JavascriptInterface
    fun showReward(adNum: String) {
        val ad = AdPreloader.getCachedAdType4(adNum)
        ad.setAdWrapper(RewardCallback(this, ad))
        ad.load(activity)
    }

    /**
     * The first lambda reports task completion and the second reports dialog dismissal. Failures
     * go to an InterstitialFailCallback that holds this bridge.
     */
    @JavascriptInterface
    fun showInterstitial(adNum: String) {
        TopOnAdManager.getInstance()
            .showInterstitialH5Task(
                adNum,
                activity,
                { listener.taskFinish() },
                { listener.dialogDismiss() },
                InterstitialFailCallback(this)
            )
    }

    /**
     * On confirm, the user code is updated through the view model, then the activity closes.
     */
    @JavascriptInterface
    fun showLoginSuccessful() {
        val onConfirm = {
            AppViewModelHolder.appViewModel.updateUserCode()
            activity.finish()
        }
        val dialog = CustomDialog(activity)
        dialog.show()
        dialog.addIcon(R.drawable.ic_login_successful, 21f)
        dialog.addText("Login successful", 17f, 1, 14f, 31f)
        dialog.hideButtonsWithoutConfirm()
        dialog.setConfirmClickListener(ConfirmActionWrapperA(onConfirm))
    }

    /**
     * VIP is on only when isVip is 1 and the expiry lies in the future. With no stored rights,
     * nothing is updated.
     */
    private fun syncVipState() {
        val rights = UserDataStore.getUserRights()
        if (rights != null) {
            val flag = rights.isVip == 1 && rights.vipExpiryTime > System.currentTimeMillis()
            AppViewModelHolder.appViewModel.updateVipState(flag)
            if (flag) {
                // Schedules the next notification after the remaining time; for example, an expiry
                // one hour away gives a delay of 3,600,000 ms.
                AppViewModelHolder.appViewModel.autoNotifyVipStateAtTime(
                    rights.vipExpiryTime - System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * Not exposed to scripts. It checks the configured pro package name, or a fixed default when
     * the config or updateInfo is missing.
     */
    fun isProAppInstalled(context: FragmentActivity): Boolean {
        val packageName: String?
        if (UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig().config != null) {
            if (UserDataStore.getUserConfig().config!!.updateInfo != null) {
                packageName = UserDataStore.getUserConfig().config!!.updateInfo.proPackageName
            } else {
                packageName = "com.firepro.secure.pop"
            }
        } else {
            packageName = "com.firepro.secure.pop"
        }
        return PackageUtils.isPackageInstalled(context, packageName)
    }

    /**
     * Uses the default support title; the overload below lets the page choose one.
     */
    @JavascriptInterface
    fun contactUs(content: String) {
        SupportHelper.sendSupportEmail(activity, SupportHelper.defaultTitle, content)
    }

    @JavascriptInterface
    fun contactUs(title: String, content: String) {
        SupportHelper.sendSupportEmail(activity, title, content)
    }



    /**
     * A non-empty URL is opened as given. An empty one is replaced by the configured proLink when
     * the user config, its config and updateInfo exist.
     */
    @JavascriptInterface
    fun downloadNow(url: String) {
        var url = url
        if (url.length == 0) {
            url = ""
            if (UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig()
                    .config != null
            ) {
                if (UserDataStore.getUserConfig().config!!.updateInfo != null) {
                    url = UserDataStore.getUserConfig().config!!.updateInfo.proLink
                    val packageName = UserDataStore.getUserConfig().config!!.updateInfo.proPackageName
                }
            }
        }

        // Parse or launch errors are caught and printed, so the page gets no failure signal.
        try {
            val uri: Uri = Uri.parse(url)
            val intent1: Intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent1)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Opens the payment-method screen directly, with no VIP or package checks.
     */
    @JavascriptInterface
    fun showMultiPayment(productId: String, type: Int) {
        PaymentMethodActivity.startFromH5(
            activity,
            productId,
            type
        )
    }

    /**
     * Adds the order id, name, transaction id, card number and base64 image to the view model's
     * base post JSON and posts it.
     */
    @JavascriptInterface
    fun saveOnionPayInput(
        orderId: String,
        name: String,
        txid: String,
        cardNumber: String,
        imgBase64: String,
    ) {
        val jsonHelper = AppViewModelHolder.appViewModel.createBasePostJson()
        jsonHelper.putValue(orderId, "order_id")
        jsonHelper.putValue(name, "name")
        jsonHelper.putValue(txid, "txid")
        jsonHelper.putValue(cardNumber, "card_number")
        jsonHelper.putValue(imgBase64, "img")
        AppViewModelHolder.appViewModel.postSaveOnionPayInput(jsonHelper.toPostString())
    }


    /**
     * Callbacks the host implements for events raised by the bridge. Most of them have no default
     * body.
     */
    interface JsBridgeListener {

        fun paySuccess()

        fun payFailure()

        fun buyGoodsConfirm(goodsInfo: String)

        fun dialogDismiss()

        /**
         * Has an empty default body, so hosts may leave it out.
         */
        fun openNewWeb(url: String, js: String) {
        }

        fun payClose()

        fun getMoreCurrency(index: Int)

        fun isAdLoaded(loaded: Boolean)

        fun taskFinish()

        /**
         * Receives a string resource id, not text.
         */
        fun googlePlayPayError(@StringRes result: Int)
    }
}
