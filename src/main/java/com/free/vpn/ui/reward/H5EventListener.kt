/*
 * Implements every H5Bridge.JsBridgeListener callback with an empty body, so each event the page's
 * bridge reports, such as payment results, ad load state or task completion, is received and
 * ignored.
 */
package com.free.vpn.ui.reward

import androidx.annotation.StringRes
import com.free.vpn.ui.h5.H5Bridge

class H5EventListener : H5Bridge.JsBridgeListener {
    override fun dialogDismiss() {

    }

    override fun payClose() {

    }

    override fun paySuccess() {

    }

    override fun payFailure() {

    }

    override fun googlePlayPayError(@StringRes resId: Int) {

    }

    override fun buyGoodsConfirm(params: String) {

    }

    override fun taskFinish() {

    }

    override fun isAdLoaded(isLoaded: Boolean) {

    }

    override fun getMoreCurrency(count: Int) {

    }
}
