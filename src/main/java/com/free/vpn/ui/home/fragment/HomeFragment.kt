package com.free.vpn.ui.home.fragment

import android.media.SoundPool
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import app.calendar.CalendarUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.p_2
import com.free.vpn.AppViewModelHolder
import com.free.vpn.databinding.DialogTrialLimitBinding
import dialogs.CommonDialog
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineScope
import report.ReportManager
import ui.hide
import app.util.JsonHelper
import app.util.UserDataStore
import util.openUpdatePage
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class HomeFragment {
    private inner class InitAndConnectAction : () -> Unit {
        override fun invoke() {
            // The data is loaded before the click, so the connect action starts from current data.
            initData()
            mVB.cLcurrentNode.performClick()
        }
    }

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

    private object OpenH5Callback : (View) -> Unit {
        override fun invoke(p1: View) {
            AppViewModelHolder.appViewModel.openH5.postValue(true)
        }
    }

    private inner class DismissAndExitAction(private val dialog: CommonDialog) : () -> Unit {
        override fun invoke() {
            dialog.dismiss()
            // The dialog is dismissed first, then the hosting activity is finished.
            requireActivity().finish()
        }
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() = Unit
    }

    private inner class UpdateDialogAction(
        private val content: JsonHelper,
        private val dialog: CommonDialog
    ) : () -> Unit {
        override fun invoke() {
            // A value of 0 records that the update was declined before the screen closes.
            content.putValue(0, "isUpdate")
            ReportManager.logEvent("update", content.json.toString(), false)
            dialog.dismiss()
            requireActivity().finish()
        }
    }

    private class UpdateLogAction(private val content: JsonHelper) : () -> Unit {
        override fun invoke() {
            content.putValue(0, "isUpdate")
            ReportManager.logEvent("update", content.json.toString(), false)
        }
    }

    private inner class UpdateOpenAction(private val content: JsonHelper) : () -> Unit {
        override fun invoke() {
            // A value of 1 records that the user chose to open the update page.
            content.putValue(1, "isUpdate")
            ReportManager.logEvent("update", content.json.toString(), false)
            requireContext().openUpdatePage()
        }
    }

    private inner class PremiumOkAction(private val content: JsonHelper) : () -> Unit {
        override fun invoke() {
            // A value of 1 records acceptance of the premium popup before moving to the premium
            // flow.
            content.putValue(1, "isOk")
            ReportManager.logEvent("get_premium_pop", content.json.toString(), false)
            goPremium("proxy")
        }
    }

    private class PremiumLogAction(private val content: JsonHelper) : () -> Unit {
        override fun invoke() {
            // A value of 0 records that the premium popup was declined.
            content.putValue(0, "isOk")
            ReportManager.logEvent("get_premium_pop", content.json.toString(), false)
        }
    }

    private object DisconnectPopAction : () -> Unit {
        override fun invoke() {
            val content = JsonHelper()
            content.putValue(0, "click")
            ReportManager.logEvent("disconnect_pop", content.toString(), false)
        }
        }

    private inner class MemberStateRefreshAction : () -> Unit {
        override fun invoke() {
            setMemberState()
        }
    }

    private object OpenH5Action : () -> Unit {
        override fun invoke() {
            AppViewModelHolder.appViewModel.openH5.postValue(true)
        }
    }

    // Shows the next earth frame and advances the frame index, returning the previous index
    private inner class LoadingEarthFrame : suspend (CoroutineScope) -> Int {
        override suspend fun invoke(scope: CoroutineScope): Int {
            // The modulo wraps the frame index, so with 12 frames an index of 13 shows frame 1;
            // the pre-increment value is returned.
            mVB.ivEarth.setImageResource(earthArr[index % earthArr.size])
            return index++
        }
    }

    private class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

        override fun onChanged(t: T) = function.invoke(t)

        /**
         * Equality goes by the wrapped function, so a new wrapper around the same function equals
         * an existing observer.
         */
        override fun equals(other: Any?) = other is Observer<*>
                && other is FunctionAdapter
                && function == other.getFunctionDelegate()

        override fun hashCode() = function.hashCode()

        override fun getFunctionDelegate(): Function<*> = function
    }

    private object TrialLimitLayoutInflater : (LayoutInflater) -> DialogTrialLimitBinding {
        override fun invoke(inflater: LayoutInflater) = DialogTrialLimitBinding.inflate(inflater)
    }

    private object TrialLimitDialogBinder : (LayoutInflater) -> DialogTrialLimitBinding {
        override fun invoke(inflater: LayoutInflater) = DialogTrialLimitBinding.inflate(inflater)
    }

    private class UserRightsTimer(millis: Long) :
        CountDownTimer(millis, TimeUnit.SECONDS.toMillis(1)) {
        override fun onTick(millisUntilFinished: Long) {
            CalendarUtils.formatDuration(millisUntilFinished)
        }

        override fun onFinish() {
            AppViewModelHolder.appViewModel.getUserRights {
                // When the refreshed rights report isVip() as 0, the VPN is dropped and
                // "time_connect" is posted as the out-of-range reason.
                if (it.isVip() == 0) {
                    AppViewModelHolder.appViewModel.disConnectVPN()//断开连接
                    AppViewModelHolder.appViewModel.outOfRange.postValue("time_connect")
                }
                }
            }
    }

    private inner class TrialCountDownTimer(second: Long) :
        CountDownTimer(second, TimeUnit.SECONDS.toMillis(1)) {

        override fun onTick(millisUntilFinished: Long) {
            setCounting(true)

            // One SimpleDateFormat per pattern is kept in this shared map; getOrPut builds the
            // "mm:ss" formatter only on first use.
            val timeDateFormat = (p_2.a.get() as MutableMap<String, SimpleDateFormat>)
                .getOrPut("mm:ss") { SimpleDateFormat("mm:ss") }
            val formatWebDate =
                TimeUtils.millis2String(millisUntilFinished, timeDateFormat)
            timeDialog?.let {
                // The dialog digits are set only when the text splits into exactly two parts, e.g.
                // "02:05" gives "02" and "05".
                val values = formatWebDate.split(":")
                if (values.size == 2) {
                    (it.binding as DialogTrialLimitBinding?)?.minute?.text = values[0]
                    (it.binding as DialogTrialLimitBinding?)?.second?.text = values[1]
                }
            }
            mVB.tvTrialTime.text = formatWebDate
            mVB.tvTrialTime.visibility = View.VISIBLE
            mVB.ivGift.visibility = View.VISIBLE
        }

        override fun onFinish() {
            // The counting flag is cleared before the disconnect and the end dialog, so nothing
            // reads the trial as still running.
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
            mVB.tvTimer.text = CalendarUtils.formatDuration(millisUntilFinished)
        }

        override fun onFinish() {
            mVB.tvTimer.hide()
            mVB.ivDiscount.hide()
            // Clearing the stored discount keeps the expired offer from showing again.
            UserDataStore.saveDiscount(null)
        }
    }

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
