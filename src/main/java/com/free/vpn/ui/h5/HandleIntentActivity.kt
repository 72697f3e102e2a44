/*
 * Turns an incoming link into a purchase or a premium-screen launch, then closes itself. onCreate
 * reads the link's query parameters and picks a branch by `action`. The purchase branch goes
 * through payBazaar, which checks the store, the payment app and the store's version before it
 * opens the product page or shows the install dialog. The `waitsForResult` flag is shared by these
 * paths: when it is set, the one-second timer in onCreate leaves the activity open for the
 * purchase result or the dialog's dismissal to close it.
 */
package com.free.vpn.ui.h5

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ThreadUtils
import com.firebee.secure.vpn.R
import com.free.vpn.ui.premium.PremiumActivity
import dialogs.CommonDialog
import org.json.JSONObject
import pay.PayConstants
import report.ReportManager
import app.util.JsonHelper
import app.util.PackageUtils
import app.util.PurchaseResultHandler
import app.util.SupportHelper
import app.util.UserDataStore

class HandleIntentActivity : AppCompatActivity() {


    /**
     * Parsed from the link's `action` query parameter. A missing, non-numeric or absent value
     * gives 0.
     */
    private var action = 0

    var productId = ""
    var type = -1

    private var name = ""

    // Set once the product page or the install dialog is open; its result or dismissal then closes this activity
    private var waitsForResult = false

    /**
     * Registered when the activity is constructed, since AndroidX requires this before the
     * activity starts. PurchaseResultHandler receives each result and calls back into finish.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        PurchaseResultHandler.handlePurchaseResult(result) {
            finish()
        }
    }

    private fun goOutsideToDownload() {
        // If the config has no link, this is empty. A failure to start the viewer is caught and
        // printed instead of crashing.
        val link = UserDataStore.getUserConfig()?.config?.updateInfo?.proLink ?: ""
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hasPayInstall(context: Activity): Boolean {
        // Falls back to a fixed package name when the config does not give one.
        val packagename =
            UserDataStore.getUserConfig()?.config?.updateInfo?.proPackageName ?: "com.firepro.secure.pop"
        return PackageUtils.isPackageInstalled(context, packagename)
    }

    private fun payBazaar(productId: String, name: String, type: Int) {
        // Decision order: store installed, payment app installed and store version at least the
        // minimum opens the product page. An older store shows install_lastest, and no payment app
        // shows install_tips. With no store, PremiumActivity opens with refresh=true, and because
        // waitsForResult stays false the timer then closes this activity.
        if (PackageUtils.isPackageInstalled(this, PayConstants.storePackageName())) {
            // Both the store and the payment app must be present, and the store recent enough
            if (hasPayInstall(this)) {
                if (PackageUtils.getAppVersionCode(this, PayConstants.storePackageName()) >= PayConstants.minStoreVersionCode()) {
                    val jsonHelper = JsonHelper()
                    jsonHelper.putValue("ad", "page")
                    ReportManager.logEvent("open_pay", jsonHelper.toString(), false)
                    SupportHelper.launchProductPage(launcher, type, productId, name)
                    // Set after launching so the delayed finish in onCreate skips, leaving the
                    // launcher's callback to close the activity.
                    waitsForResult = true
                } else {
                    var message = getString(R.string.install_lastest)
                    showInstall(message)
                }

            } else {
                var message = getString(R.string.install_tips)
                showInstall(message)
            }
        } else {
            val intent = Intent(this, PremiumActivity::class.java)
            intent.putExtra("refresh", true)
            startActivity(intent)
        }
    }

    /**
     * Logs the prompt and shows a dialog that cannot be dismissed by touching outside it. Any
     * dismissal finishes the activity, and the Install button opens the configured download link.
     */
    private fun showInstall(message: String) {
        ReportManager.logEvent("install_pay_pop", JSONObject().toString(), false)
        val dialog = CommonDialog(this)
        dialog.show()
        dialog.setTipText(message)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnDismissListener { finish() }
        // Keeps the one-second timer from closing the activity underneath the open dialog.
        waitsForResult = true
        dialog.setYesButton("Install", {
            goOutsideToDownload()
            ReportManager.logEvent("download_pay", JSONObject().toString(), false)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val data = intent.data
        data.toString()
        // action 0 starts a purchase for the linked product, 1 opens the premium screen
        action = if (data != null) data.getQueryParameter("action")?.toIntOrNull() ?: 0 else 0
        when (action) {
            0 -> {
                productId = data?.getQueryParameter("product") ?: ""
                // A missing or non-numeric type becomes -1 and is passed on as is.
                type = data?.getQueryParameter("type")?.toIntOrNull() ?: -1
                name = data?.getQueryParameter("name") ?: ""
                // An empty product id launches nothing, so the timer closes the activity after one
                // second.
                if (productId.isNotEmpty()) payBazaar(productId, name, type)
            }

            1 -> {
                val intent = Intent(this, PremiumActivity::class.java)
                startActivity(intent)
            }

            else -> {}
        }


        // Close this activity after a short delay, unless the product page or the install dialog is open
        ThreadUtils.runOnUiThreadDelayed({ if (!waitsForResult) finish() }, 1000L)

    }
}
