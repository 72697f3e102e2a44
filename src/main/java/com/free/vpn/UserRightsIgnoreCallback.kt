/*
 * User-rights callback singleton, passed by TokenResponseHandler, that ignores the rights it
 * receives.
 */
package com.free.vpn

import com.free.vpn.model.UserRights

object UserRightsIgnoreCallback : (UserRights) -> Unit {
    override fun invoke(rights: UserRights) {
        // ignore
    }
}
