/*
 * UserRights callback whose invoke discards the value it receives.
 */
package com.free.vpn

import com.free.vpn.model.UserRights

object IgnoreUserRights: (UserRights) -> Unit{
    override fun invoke(p1: UserRights) {

    }
}
