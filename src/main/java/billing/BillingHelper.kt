package billing

import app.billing.PayUtil
import com.free.vpn.PaymentResultListener

/** The purchase sync that AppViewModel runs: PayUtil's query, each receipt posted by PaymentResultListener. */
object BillingHelper {
    fun queryPurchases(type: String, onDone: () -> Unit) = PayUtil.queryPurchases(type, PaymentResultListener(onDone))
}
