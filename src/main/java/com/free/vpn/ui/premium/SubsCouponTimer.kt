/*
 * Runs the countdown for a subscription row's coupon in the same way as ProductCouponTimer. Each
 * second it splits the formatted remaining time into the hour, minute and second views and shows
 * the timer strip; when it ends, the coupon text is cleared.
 */
package com.free.vpn.ui.premium

import android.os.CountDownTimer
import android.view.View
import app.calendar.CalendarUtils
import ui.show

class SubsCouponTimer(
    ms: Long,
    private val holder: PremiumItemAdapter.PremiumItemViewHolder
) :
    CountDownTimer(ms, 1000) {
    /**
     * sec holds the milliseconds left. Three parts fill every field, two parts leave the hour at
     * "00", and any other shape shows zeros.
     */
    override fun onTick(sec: Long) {
        val timeStr = CalendarUtils.formatDuration(sec)
        val timeArray = timeStr.split(":")
        var hour: String
        var min: String
        var second: String
        when (timeArray.size) {
            3 -> {
                hour = timeArray[0]
                min = timeArray[1]
                second = timeArray[2]
            }

            2 -> {
                hour = "00"
                min = timeArray[0]
                second = timeArray[1]
            }

            else -> {
                hour = "00"
                min = "00"
                second = "00"
            }
        }

        holder.vb.tvCoupon.visibility = View.INVISIBLE
        holder.vb.llTimer.show()
        holder.vb.ivCouponHead.show()

        holder.vb.hour.text = hour
        holder.vb.minute.text = min
        holder.vb.second.text = second
    }

    override fun onFinish() {
        holder.vb.tvCoupon.text = ""
    }
}
