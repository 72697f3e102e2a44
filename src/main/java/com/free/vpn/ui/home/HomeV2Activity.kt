package com.free.vpn.ui.home

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.firebee.secure.vpn.R
import com.free.vpn.model.DiscountData
import com.free.vpn.model.UserRights
import com.google.android.material.textfield.TextInputLayout
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import app.util.ToastUtils
import app.util.UserDataStore
import dialogs.CommonDialog
import com.free.vpn.AppViewModelHolder
import dialogs.ReviewDialog
import referrer.ReferrerConnectionListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality follows the wrapped function, so a second wrapper around the same function counts
     * as the same observer, for example when removing it from LiveData.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation
    }
}

class RestoreChecker(private val activity: HomeV2Activity) : () -> Unit {
    object RefreshHomeSetter : (UserRights) -> Unit {
        override fun invoke(rights: UserRights) {
            AppViewModelHolder.appViewModel.refreshHome.value = true
        }
    }

    /**
     * Loading is hidden and stored purchase info cleared before rights are fetched again, so the
     * refresh does not start from the old purchase.
     */
    override fun invoke() {
        AppViewModelHolder.appViewModel.showLoading.value = false
        UserDataStore.savePurchaseInfo(null)
        // The flag is reset before the dialog opens, so one restore shows the dialog only once.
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
 * The dialog is read from the reference only when this runs, so it may be assigned after this
 * action is built, but it must be set before the action fires.
 */
class ThankFeedbackAction(private val activity: HomeV2Activity, private val rateDialog: Ref.ObjectRef<ReviewDialog>) : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast(0, activity.getString(R.string.thx_feedback))
        rateDialog.element.dismiss()
    }
}

class SendDataAction(private val activity: HomeV2Activity, private val data: String) : () -> Unit {
    object RefreshHomeOnRights : (UserRights) -> Unit {
        override fun invoke(rights: UserRights) {
            AppViewModelHolder.appViewModel.refreshHome.value = true
        }
    }

    /**
     * Same order as RestoreChecker, except the data is sent to the service after purchase info is
     * cleared and before the restore check.
     */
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

class ErrorClearWatcher(private val layout: TextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No operation
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No operation
    }

    /**
     * Any edit hides the error, so it stays visible only until the user changes the text.
     */
    override fun afterTextChanged(editable: Editable?) {
        layout.isErrorEnabled = false
    }
}

object HideLoadingAction2 : () -> Unit {
    override fun invoke() {
        AppViewModelHolder.appViewModel.showLoading.value = false
    }
}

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

object SpanTextStyler : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        val span = SpanUtils.with(tv)
        span.append("Please follow the steps below to restore:\n\n")
        span.append("1. Run ")
        span.append("Bazaar\n").setBold()
        span.append("2. Go back to click ")
        span.append("Restore.").setBold()
        span.create()
        // Gravity is set after the text is built so the multi-line steps align to the start.
        tv.gravity = Gravity.START
    }
}

class MenuDrawerListener : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerClosed(view: View) {
        super.onDrawerClosed(view)
    }

    override fun onDrawerOpened(view: View) {
        super.onDrawerOpened(view)
    }
}

class OpenBazaarAction(private val dialog: CommonDialog, private val activity: HomeV2Activity) : () -> Unit {
    override fun invoke() {
        // The dialog is dismissed even when no launch intent exists; a null intent means the
        // package cannot be launched, and nothing else happens.
        dialog.dismiss()
        val launchIntent: Intent? = activity.packageManager.getLaunchIntentForPackage("com.farsitel.bazaar")
        if (launchIntent != null) {
            // Assignment replaces any flags already on the launch intent.
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(launchIntent)
        }
    }
}

class DiscountUpdateHandler(private val activity: HomeV2Activity) : (DiscountData) -> Unit {
    override fun invoke(discount: DiscountData) {
        // The timer is set only while the fragment is attached and not being removed; the discount
        // value itself is not read.
        if (!activity.homeFragment.isDetached && !activity.homeFragment.isRemoving) {
            activity.homeFragment.setDiscountTimer()
        }
    }
}

object IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
    }
}

class InstallReferrerFetcher(private val activity: HomeV2Activity) {
    suspend fun fetch() {
        // The listener completes the deferred with the referrer details once the connection is set up
        val deferred = CompletableDeferred<ReferrerDetails?>()
        val referrerClient = InstallReferrerClient.newBuilder(activity.applicationContext).build()
        referrerClient.startConnection(ReferrerConnectionListener(deferred, referrerClient))
        // Suspends until the connection listener completes the deferred.
        val details = deferred.await()
        // A null result means nothing is uploaded.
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
 * Always returns false, whatever the stored config holds.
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

class FetchUserRightsAction : () -> Unit {
    object NoOpRightsHandler : (UserRights) -> Unit {
        override fun invoke(rights: UserRights) {
            // No operation
        }
    }

    override fun invoke() {
        // Purchase info is cleared before rights are requested; the result is ignored.
        UserDataStore.savePurchaseInfo(null)
        AppViewModelHolder.appViewModel.getUserRights(NoOpRightsHandler)
    }
}

object SyncErrorToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast(0, "Sync order info error,please contact us")
    }
}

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
        ToastUtils.showToast(0, "Sync order info error,please contact us")
    }
}
