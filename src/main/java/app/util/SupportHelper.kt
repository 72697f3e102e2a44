/*
 * Support and store entry points. Four lazy contact values read the saved user config on first
 * access and fall back to built-in defaults when the config, its config part or its contact part
 * is null. Once computed, each value stays fixed for the process. sendSupportEmail and
 * openWhatsapp both wrap buildSupportMessage, which adds the user code, device id, country and app
 * version to the user's text. launchProductPage and openWebsite send view intents to a separate
 * app whose package name can come from the config's update info. sendUserCodeBroadcast gives the
 * pay app the current user code. Exceptions are caught: the product page and WhatsApp paths retry
 * with an intent that names no package, and the others only print them.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ThreadUtils
import pay.PayConstants

object SupportHelper {

    /** The problem a support mail names when the web page gives none. */
    val defaultTitle = "Others"

    /**
     * 支持邮箱
     */
    val supportEmail  by lazy {
        // return@lazy ends the initializer with the contact's email; the trailing default is
        // reached only when the config, its config part or its contact is null.
        UserDataStore.getUserConfig()?.let {
             if (UserDataStore.getUserConfig()?.config != null) {
                 if (UserDataStore.getUserConfig()?.config?.contact != null) {
                     return@lazy  UserDataStore.getUserConfig()?.config?.contact!!.email
                 }
            }
        }
        "support@mail.example"
    }

    /**
     * 支持 WhatsApp 号码
     */
    val whatsappNumber  by lazy {
        // Same fallback chain as the email, yielding the number placed in openWhatsapp's links.
        UserDataStore.getUserConfig()?.let {
            if (UserDataStore.getUserConfig()?.config != null) {
                if (UserDataStore.getUserConfig()?.config?.contact != null) {
                    return@lazy  UserDataStore.getUserConfig()?.config?.contact!!.whatsapp
                }
            }
        }
        "85200000000"
    }

    /**
     * 获取加密货币的区域
     */
    val cryptoContentText  by lazy {
        UserDataStore.getUserConfig()?.let {
            if (UserDataStore.getUserConfig()?.config != null) {
                if (UserDataStore.getUserConfig()?.config?.contact != null) {
                    val cryptoContent = UserDataStore.getUserConfig()?.config?.contact!!.cryptoContent
                    // Unlike the other three values, a null or empty crypto text also falls back
                    // to the default.
                    if (!cryptoContent.isNullOrEmpty()) {
                        return@lazy  UserDataStore.getUserConfig()?.config?.contact!!.cryptoContent
                    }
                }
            }
        }
        "get crypto Prem1um"
    }

    /**
     * WhatsApp 入口文案
     */
    val whatsContentTitle  by lazy {
        UserDataStore.getUserConfig()?.let {
            if (UserDataStore.getUserConfig()?.config != null) {
                if (UserDataStore.getUserConfig()?.config?.contact != null) {
                    return@lazy  UserDataStore.getUserConfig()?.config?.contact!!.whatsContent
                }
            }
        }
        "get Prem1um"
    }

    /**
     * 反馈邮件
     */
    fun sendSupportEmail(ctx: FragmentActivity, content: String,appendStr: String) {
        try {
            val message =buildSupportMessage(ctx,content,appendStr)
            // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps, and
            // EXTRA_EMAIL takes its recipients as an array.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
                putExtra(Intent.EXTRA_SUBJECT, "Sparkfly VPN Report")
                putExtra(Intent.EXTRA_TEXT, message)
                data = Uri.parse("mailto:")
            }
            // With no app able to handle the intent, startActivity would throw, so
            // AppNotFoundRunnable is run on the UI thread instead.
            if (intent.resolveActivity(ctx.packageManager) != null) {
                ctx.startActivity(intent)
            } else {
                ThreadUtils.runOnUiThread(AppNotFoundRunnable())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun buildSupportMessage(activity: FragmentActivity, content: String, appendStr: String): String {
        val country = DeviceInfoUtils.getCountry()
        // The uid joins the user code and device id with an underscore, for example user code 42
        // and device id abc give "42_abc"; with no saved config the first part prints as "null".
        return "SparkflyVPN support [uid : " +
                "${UserDataStore.getUserConfig()?.userCode}_${DeviceInfoUtils.getDeviceId(activity)}" +
                ", country : " +
                country +
                ", version : " +
                DeviceInfoUtils.getVersionName(activity) +
                "," +
                appendStr +
                "]" +
                "\n The problem I encountered is " +
                content +
                ", please help me solve it as soon as possible."
    }

    /**
     * Opens a store page for productId in the separate app, passing type, name, user code, the
     * configured report key and monitor value, and sync fixed at 0; the launcher receives the
     * activity result.
     */
    fun launchProductPage(launcher: ActivityResultLauncher<Intent>, type: Int, productId: String,name: String) {
        try {
            var secretKey = ""
            val userCode = if (UserDataStore.getUserConfig() != null) {
                UserDataStore.getUserConfig()?.userCode;
            } else {
                ""
            }
            var monitorStore = ""
            // The key and monitor stay empty unless both the config and its config part exist.
            if(UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig()!!.config != null){
                secretKey = UserDataStore.getUserConfig()!!.config!!.report.secretKeyValue
                monitorStore = UserDataStore.getUserConfig()!!.config!!.report.monitorStore
            }
            val intent = Intent(
                "android.intent.action.VIEW",
                ("http://store.example?type=$type&product=$productId&userCode=$userCode&name=$name" +
                        "&key=$secretKey&monitor=$monitorStore&sync=0").toUri()
            )
            // The built-in package name is used unless the config carries update info.
            var proPackageName = "com.firepro.secure.pop"
            if(UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig()!!.config != null && UserDataStore.getUserConfig()!!.config!!.updateInfo != null){
                proPackageName = UserDataStore.getUserConfig()!!.config!!.updateInfo.proPackageName
            }
            // Pinning the package means only that app can take the link; if it is absent, launch
            // throws and the catch opens a fixed product link with no package set.
            intent.setPackage(proPackageName)
            launcher.launch(intent)

        } catch (e: Exception) {
            launcher.launch(
                Intent(
                    "android.intent.action.VIEW",
                    "http://store.example/product/121212".toUri()
                )
            )
        }
    }

    fun openWebsite(mContext : Context){
        try {
            val intent = Intent("android.intent.action.VIEW", "http://home.example".toUri())
            var proPackageName = "com.firepro.secure.pop"
            if(UserDataStore.getUserConfig() != null && UserDataStore.getUserConfig()!!.config != null && UserDataStore.getUserConfig()!!.config!!.updateInfo != null){
                proPackageName = UserDataStore.getUserConfig()!!.config!!.updateInfo.proPackageName
            }
            intent.setPackage(proPackageName)
            // If that app is not installed, startActivity throws and nothing opens; the exception
            // is only printed.
            mContext.startActivity(intent)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun sendUserCodeBroadcast(mContext : Context, userCode  : String?){
        try {
            val intent = Intent("com.firebee.pay.ACTION_START_SERVICE")

            // Naming the pay app's package means only that app receives the user code.
            intent.setPackage(PayConstants.getPayAppPackageName())
            intent.putExtra("user_code", userCode)
            mContext.sendBroadcast(intent)
            PayConstants.getPayAppPackageName()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /** Restore for pay-app users: the pay app is told the user code again and re-posts its purchases. */
    fun refresh(mContext: Context) = sendUserCodeBroadcast(mContext, UserDataStore.getUserConfig()?.userCode)

    fun openWhatsapp(mContext : FragmentActivity, content  : String){
        try {
            val message =buildSupportMessage(mContext,content,"")
            // The message is URL-encoded into the text parameter. The intent is pinned to
            // WhatsApp, so if WhatsApp is absent startActivity throws and the catch opens the same
            // link, with extra query flags, for any handler.
            val intent = Intent("android.intent.action.VIEW", "https://api.whatsapp.com/send?phone=$whatsappNumber&text=${Uri.encode(message)}".toUri())
            intent.setPackage("com.whatsapp")
            mContext.startActivity(intent)
        }catch (e: Exception){
            val message =buildSupportMessage(mContext,content,"")
            mContext.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    "https://api.whatsapp.com/send?phone=$whatsappNumber&text=${Uri.encode(message)}&type=phone_number&app_absent=0".toUri()
                )
            )
        }
    }
}
