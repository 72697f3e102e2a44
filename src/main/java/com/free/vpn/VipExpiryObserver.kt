/*
 * Schedules a VIP state notice on the model after the time left until vipExpiryTime, but only for
 * VIP users who still have time remaining.
 */
package com.free.vpn

import com.free.vpn.model.UserRights

class VipExpiryObserver(private val model: AppViewModel) : (UserRights) -> Unit {
    override fun invoke(userRights: UserRights) {
        val now = System.currentTimeMillis()
        // Example: an expiry of 1000000 with now at 400000 gives a remain of 600000; an expiry
        // already past gives a negative remain and no call.
        val remain = userRights.vipExpiryTime - now
        if (userRights.isVip == 1 && remain > 0) {
            model.autoNotifyVipStateAtTime(remain)
        }
    }
}
